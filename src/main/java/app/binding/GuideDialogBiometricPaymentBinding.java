/*
 * Gives typed access to the two buttons of the dialog_biometric_payment_guide layout. inflate
 * builds that layout and passes its root to bind. bind finds btn_enable and then btn_skip, and
 * returns a binding holding both or throws naming the first one absent. getRoot returns the
 * LinearLayout root.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.jalnevik.brirolio.R;

public final class GuideDialogBiometricPaymentBinding implements ViewBinding {
  @NonNull
  private final LinearLayout root;

  @NonNull
  public final Button btnEnable;

  @NonNull
  public final Button btnSkip;

  private GuideDialogBiometricPaymentBinding(@NonNull LinearLayout rootView,
      @NonNull Button btnEnable, @NonNull Button btnSkip) {
    this.root = rootView;
    this.btnEnable = btnEnable;
    this.btnSkip = btnSkip;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return root;
  }

  @NonNull
  public static GuideDialogBiometricPaymentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static GuideDialogBiometricPaymentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout resource is dialog_biometric_payment_guide. Setting attach to false makes inflate
    // return that layout's root, not parent, so bind gets the right view.
    View root = inflater.inflate(R.layout.dialog_biometric_payment_guide, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static GuideDialogBiometricPaymentBinding bind(@NonNull View rootView) {
    // Looks up each required view; the first one missing is reported by its resource name.
    int id;
    missingId: {
      id = R.id.btn_enable;
      Button btnEnable = ViewBindings.findChildViewById(rootView, id);
      if (btnEnable == null) {
        break missingId;
      }

      id = R.id.btn_skip;
      Button btnSkip = ViewBindings.findChildViewById(rootView, id);
      if (btnSkip == null) {
        break missingId;
      }

      // The cast requires a LinearLayout root element; any other type throws ClassCastException.
      return new GuideDialogBiometricPaymentBinding((LinearLayout) rootView, btnEnable, btnSkip);
    }
    // For example, if btn_enable is present but btn_skip is not, id was last set to R.id.btn_skip,
    // so that name is reported.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
