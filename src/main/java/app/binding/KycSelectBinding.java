/*
 * Wraps the kyc_select layout, whose root is a LinearLayout holding two frame containers, a
 * country row, a title view and two text views. inflate creates the tree, optionally adds it to a
 * parent, then bind resolves the six children in declaration order. bind returns a binding only
 * when each child is found; otherwise it throws naming the first missing id.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.jalnevik.brirolio.R;
import com.jalnevik.brirolio.view.TitleView;

public final class KycSelectBinding implements ViewBinding {
  /**
   * The root here is a LinearLayout rather than a ConstraintLayout, and bind casts the bound view
   * to that type.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * This container and flTypeSelectContainer are typed as FrameLayout, so they expose FrameLayout
   * methods, and the views under their ids must be FrameLayouts for bind to succeed.
   */
  @NonNull
  public final FrameLayout flLimitContainer;

  @NonNull
  public final FrameLayout flTypeSelectContainer;

  @NonNull
  public final LinearLayout llSelectCountry;

  @NonNull
  public final TitleView titleView;

  @NonNull
  public final TextView tvCountry;

  @NonNull
  public final TextView tvOk;

  private KycSelectBinding(@NonNull LinearLayout rootView,
      @NonNull FrameLayout flLimitContainer, @NonNull FrameLayout flTypeSelectContainer,
      @NonNull LinearLayout llSelectCountry, @NonNull TitleView titleView,
      @NonNull TextView tvCountry, @NonNull TextView tvOk) {
    this.rootView = rootView;
    this.flLimitContainer = flLimitContainer;
    this.flTypeSelectContainer = flTypeSelectContainer;
    this.llSelectCountry = llSelectCountry;
    this.titleView = titleView;
    this.tvCountry = tvCountry;
    this.tvOk = tvOk;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static KycSelectBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static KycSelectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout parameters; attachToParent true with a null parent throws
    // NullPointerException at addView.
    View root = inflater.inflate(R.layout.kyc_select, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static KycSelectBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    // Lookups run in field order and stop at the first miss; with both ll_select_country and tv_ok
    // missing, the message names ll_select_country.
    missingId: {
      id = R.id.fl_limit_container;
      FrameLayout flLimitContainer = ViewBindings.findChildViewById(rootView, id);
      if (flLimitContainer == null) {
        break missingId;
      }

      id = R.id.fl_type_select_container;
      FrameLayout flTypeSelectContainer = ViewBindings.findChildViewById(rootView, id);
      if (flTypeSelectContainer == null) {
        break missingId;
      }

      id = R.id.ll_select_country;
      LinearLayout llSelectCountry = ViewBindings.findChildViewById(rootView, id);
      if (llSelectCountry == null) {
        break missingId;
      }

      // The view under title_view must be a TitleView, or the assignment throws
      // ClassCastException.
      id = R.id.title_view;
      TitleView titleView = ViewBindings.findChildViewById(rootView, id);
      if (titleView == null) {
        break missingId;
      }

      id = R.id.tv_country;
      TextView tvCountry = ViewBindings.findChildViewById(rootView, id);
      if (tvCountry == null) {
        break missingId;
      }

      id = R.id.tv_ok;
      TextView tvOk = ViewBindings.findChildViewById(rootView, id);
      if (tvOk == null) {
        break missingId;
      }

      // Reached only when all six lookups succeed; throws ClassCastException if the bound root is
      // not a LinearLayout.
      return new KycSelectBinding((LinearLayout) rootView, flLimitContainer, flTypeSelectContainer,
          llSelectCountry, titleView, tvCountry, tvOk);
    }
    // Turns the id that stopped the search into its resource name for the message; an id with no
    // resource makes getResourceName throw Resources.NotFoundException.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
