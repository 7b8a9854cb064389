/*
 * Gives typed access to the six child views of the kyc_name_input_general layout: three EditText
 * fields, each paired with a TextView title. inflate creates the layout and hands its root to
 * bind, and bind can also be called on a view inflated elsewhere. bind checks each child in turn
 * and throws on the first one missing, so any instance it returns holds all six references.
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

public final class KycNameInputBinding implements ViewBinding {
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

  @NonNull
  public final EditText middleNameEt;

  @NonNull
  public final TextView middleNameTitle;

  /**
   * Private, so bind is the only way to get an instance. It just stores references that bind has
   * already checked for null.
   */
  private KycNameInputBinding(@NonNull ConstraintLayout rootView, @NonNull EditText firstNameEt,
      @NonNull TextView firstNameTitle, @NonNull EditText lastNameEt,
      @NonNull TextView lastNameTitle, @NonNull EditText middleNameEt,
      @NonNull TextView middleNameTitle) {
    this.rootView = rootView;
    this.firstNameEt = firstNameEt;
    this.firstNameTitle = firstNameTitle;
    this.lastNameEt = lastNameEt;
    this.lastNameTitle = lastNameTitle;
    this.middleNameEt = middleNameEt;
    this.middleNameTitle = middleNameTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static KycNameInputBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent means the root is neither attached nor given layout params from a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static KycNameInputBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the inflater returns the layout root itself, which bind needs,
    // while parent still shapes its layout params.
    View root = inflater.inflate(R.layout.kyc_name_input_general, parent, false);
    // parent must be non-null whenever attachToParent is true, and the view is attached before
    // bind checks it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static KycNameInputBinding bind(@NonNull View rootView) {
    // id holds the last looked-up view id, so it names the missing view when the block is left early.
    int id;
    missingId: {
      // Lookups run in this fixed order, so when several views are missing only the first is
      // named. For example, with first_name_et and middle_name_et both absent, only first_name_et
      // is reported.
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

      id = R.id.middle_name_et;
      EditText middleNameEt = ViewBindings.findChildViewById(rootView, id);
      if (middleNameEt == null) {
        break missingId;
      }

      id = R.id.middle_name_title;
      TextView middleNameTitle = ViewBindings.findChildViewById(rootView, id);
      if (middleNameTitle == null) {
        break missingId;
      }

      // The cast assumes the layout root is a ConstraintLayout; any other root type throws
      // ClassCastException here.
      return new KycNameInputBinding((ConstraintLayout) rootView, firstNameEt, firstNameTitle,
          lastNameEt, lastNameTitle, middleNameEt, middleNameTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // The message carries the full resource name, for example one ending in id/last_name_title,
    // rather than the integer id.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
