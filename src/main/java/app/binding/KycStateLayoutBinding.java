/*
 * Binds the kyc_state_layout layout and, unlike a flat binding, wraps two of its children in their
 * own bindings: the views with ids la_level1 and la_level2 are handed to LaLevel1Binding.bind and
 * KycLevel2CardBinding.bind. The remaining children, a LinearLayout and a TitleView, are kept as
 * plain views. bind resolves all four ids in order and only then constructs the instance, so
 * callers reach nested views through laLevel1 and laLevel2.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.jalnevik.brirolio.R;
import com.jalnevik.brirolio.view.TitleView;

public final class KycStateLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Holds the nested binding for the la_level1 child, not the child view itself.
   */
  @NonNull
  public final LaLevel1Binding laLevel1;

  @NonNull
  public final KycLevel2CardBinding laLevel2;

  @NonNull
  public final LinearLayout laVerificationType;

  @NonNull
  public final TitleView titleView;

  private KycStateLayoutBinding(@NonNull LinearLayout rootView, @NonNull LaLevel1Binding laLevel1,
      @NonNull KycLevel2CardBinding laLevel2, @NonNull LinearLayout laVerificationType,
      @NonNull TitleView titleView) {
    this.rootView = rootView;
    this.laLevel1 = laLevel1;
    this.laLevel2 = laLevel2;
    this.laVerificationType = laVerificationType;
    this.titleView = titleView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static KycStateLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static KycStateLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.kyc_state_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static KycStateLayoutBinding bind(@NonNull View rootView) {
    // id holds the view looked up last, so the error names the missing one.
    int id;
    missingId: {
      id = R.id.la_level1;
      // Found as a plain View; the typed field comes from the nested binding built next.
      View laLevel1 = ViewBindings.findChildViewById(rootView, id);
      if (laLevel1 == null) {
        break missingId;
      }
      // Runs before la_level2 is searched, so an exception thrown by the nested bind propagates
      // out of this method without reaching the missing-id message below.
      LaLevel1Binding binding_laLevel1 = LaLevel1Binding.bind(laLevel1);

      id = R.id.la_level2;
      View laLevel2 = ViewBindings.findChildViewById(rootView, id);
      if (laLevel2 == null) {
        break missingId;
      }
      KycLevel2CardBinding binding_laLevel2 = KycLevel2CardBinding.bind(laLevel2);

      id = R.id.la_verification_type;
      LinearLayout laVerificationType = ViewBindings.findChildViewById(rootView, id);
      if (laVerificationType == null) {
        break missingId;
      }

      id = R.id.title_view;
      TitleView titleView = ViewBindings.findChildViewById(rootView, id);
      if (titleView == null) {
        break missingId;
      }

      return new KycStateLayoutBinding((LinearLayout) rootView, binding_laLevel1, binding_laLevel2,
          laVerificationType, titleView);
    }
    // id names whichever of the four top-level ids was missing; the nested bindings never set this
    // local.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
