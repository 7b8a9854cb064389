/*
 * Holds typed references to the given-name and surname fields of the kyc_name_input_passport
 * layout, each paired with its title TextView, under a ConstraintLayout root. inflate creates the
 * layout and passes it to bind, which finds the four children in order and throws on the first one
 * missing. The EditText fields are exposed so that callers can read and set the entered text
 * directly.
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

public final class KycNameInputPassportBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final EditText givenNameEt;

  @NonNull
  public final TextView givenNameTitle;

  @NonNull
  public final EditText surnameEt;

  @NonNull
  public final TextView surnameTitle;

  /**
   * Reached only from bind, after all four views have been found, so none of the fields can be
   * null.
   */
  private KycNameInputPassportBinding(@NonNull ConstraintLayout rootView,
      @NonNull EditText givenNameEt, @NonNull TextView givenNameTitle, @NonNull EditText surnameEt,
      @NonNull TextView surnameTitle) {
    this.rootView = rootView;
    this.givenNameEt = givenNameEt;
    this.givenNameTitle = givenNameTitle;
    this.surnameEt = surnameEt;
    this.surnameTitle = surnameTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static KycNameInputPassportBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static KycNameInputPassportBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false lets the inflater pick layout params without
    // attaching the root; the addView call below does the attaching, and only when it is asked
    // for.
    View root = inflater.inflate(R.layout.kyc_name_input_passport, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Looks the views up in a fixed order: given_name_et, given_name_title, surname_et,
   * surname_title. The first one that is absent ends the search.
   */
  @NonNull
  public static KycNameInputPassportBinding bind(@NonNull View rootView) {
    // id holds the first required view that could not be found
    int id;
    missingId: {
      // id is updated before each lookup, so a break leaves it naming the view that could not be
      // found; if surname_et is absent, surname_title is never searched.
      id = R.id.given_name_et;
      EditText givenNameEt = ViewBindings.findChildViewById(rootView, id);
      if (givenNameEt == null) {
        break missingId;
      }

      id = R.id.given_name_title;
      TextView givenNameTitle = ViewBindings.findChildViewById(rootView, id);
      if (givenNameTitle == null) {
        break missingId;
      }

      id = R.id.surname_et;
      EditText surnameEt = ViewBindings.findChildViewById(rootView, id);
      if (surnameEt == null) {
        break missingId;
      }

      id = R.id.surname_title;
      TextView surnameTitle = ViewBindings.findChildViewById(rootView, id);
      if (surnameTitle == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout for this cast to succeed, even when all four children
      // are present.
      return new KycNameInputPassportBinding((ConstraintLayout) rootView, givenNameEt,
          givenNameTitle, surnameEt, surnameTitle);
    }
    // Converts the failing id into its resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
