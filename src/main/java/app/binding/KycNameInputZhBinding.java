/*
 * Binds a name input layout to typed fields for a first-name and a last-name edit text and the
 * title text view above each. inflate builds the layout and hands its root to bind. bind finds the
 * four child IDs in order and returns an instance whose fields are all non-null. Otherwise it
 * throws a NullPointerException with the resource name of the first missing ID.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.jalnevik.brirolio.R;

/**
 * A view binding for R.layout.kyc_name_input_zh.
 *
 */
public final class KycNameInputZhBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final EditText firstNameEt;

  @NonNull
  public final TextView firstNameTitle;

  @NonNull
  public final EditText lastNameEt;

  @NonNull
  public final TextView lastNameTitle;

  /**
   * Private, so bind is the only caller and the four view references are set only after each
   * lookup succeeds.
   */
  private KycNameInputZhBinding(@NonNull ConstraintLayout rootView, @NonNull EditText firstNameEt,
      @NonNull TextView firstNameTitle, @NonNull EditText lastNameEt,
      @NonNull TextView lastNameTitle) {
    this.rootView = rootView;
    this.firstNameEt = firstNameEt;
    this.firstNameTitle = firstNameTitle;
    this.lastNameEt = lastNameEt;
    this.lastNameTitle = lastNameTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static KycNameInputZhBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static KycNameInputZhBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent gives only LayoutParams to the new root; addView below does the attaching, and
    // only when it is asked for.
    View root = inflater.inflate(R.layout.kyc_name_input_zh, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static KycNameInputZhBinding bind(@NonNull View rootView) {
    // On the first missing view, breaks out with its ID for the error message.
    int id;
    // The lookup order sets which ID the error names: with both last-name views absent, the break
    // happens at last_name_et and last_name_title is never checked.
    missingId: {
      id = R.id.first_name_et;
      EditText firstNameEt = ViewBindings.findChildViewById(rootView, id);
      if (firstNameEt == null) {
        break missingId;
      }

      id = R.id.first_name_title;
      TextView firstNameTitle = ViewBindings.findChildViewById(rootView, id);
      if (firstNameTitle == null) {
        break missingId;
      }

      id = R.id.last_name_et;
      EditText lastNameEt = ViewBindings.findChildViewById(rootView, id);
      if (lastNameEt == null) {
        break missingId;
      }

      id = R.id.last_name_title;
      TextView lastNameTitle = ViewBindings.findChildViewById(rootView, id);
      if (lastNameTitle == null) {
        break missingId;
      }

      // The cast to ConstraintLayout throws a ClassCastException if the root of the layout has
      // another type.
      return new KycNameInputZhBinding((ConstraintLayout) rootView, firstNameEt, firstNameTitle,
          lastNameEt, lastNameTitle);
    }
    // getResourceName turns the numeric ID left by the break into its readable resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
