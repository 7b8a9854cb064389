/*
 * Binds the success layout's button and inner LinearLayout to typed fields over a ConstraintLayout
 * root. inflate creates the view tree and passes it to bind, which returns the binding only when
 * both children exist and otherwise throws naming the absent one.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.jalnevik.brirolio.R;

public final class KycSuccessBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;
  @NonNull
  public final Button btn;
  @NonNull
  public final LinearLayout kycStateLayout;
  private KycSuccessBinding(@NonNull ConstraintLayout rootView, @NonNull Button btn,
      @NonNull LinearLayout kycStateLayout) {
    this.rootView = rootView;
    this.btn = btn;
    this.kycStateLayout = kycStateLayout;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static KycSuccessBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static KycSuccessBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating without attaching makes inflate return this layout's root for bind; when
    // attachToParent is true the parent must be non-null for the addView call.
    View root = inflater.inflate(R.layout.kyc_success, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static KycSuccessBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.btn;
      Button btn = ViewBindings.findChildViewById(rootView, id);
      if (btn == null) {
        break missingId;
      }

      // The id is kyc_state_la while the field is kycStateLayout, so trace this view in the layout
      // by its id rather than by the field name.
      id = R.id.kyc_state_la;
      LinearLayout kycStateLayout = ViewBindings.findChildViewById(rootView, id);
      if (kycStateLayout == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout or the cast throws ClassCastException.
      return new KycSuccessBinding((ConstraintLayout) rootView, btn, kycStateLayout);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
