/*
 * Binds the otc_ad_list_empty_view layout, giving callers a button, an image and a text view under
 * a LinearLayout root. inflate creates the views and passes the root to bind. bind looks up the
 * three ids in order and builds the binding only when every one is present. Otherwise it throws
 * with the name of the first one missing.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.jalnevik.brirolio.R;

public final class OtcAdListEmptyBinding implements ViewBinding {
  @NonNull
  private final LinearLayout root;

  @NonNull
  public final Button btnPromptlyPublish;

  @NonNull
  public final ImageView ivGotoPublish;

  @NonNull
  public final TextView tvGotoHotMarket;

  /**
   * Private, so every instance comes from bind with all three views already verified non-null.
   */
  private OtcAdListEmptyBinding(@NonNull LinearLayout rootView, @NonNull Button btnPromptlyPublish,
      @NonNull ImageView ivGotoPublish, @NonNull TextView tvGotoHotMarket) {
    this.root = rootView;
    this.btnPromptlyPublish = btnPromptlyPublish;
    this.ivGotoPublish = ivGotoPublish;
    this.tvGotoHotMarket = tvGotoHotMarket;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return root;
  }

  @NonNull
  public static OtcAdListEmptyBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with a null parent; the root is returned detached and is not added anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static OtcAdListEmptyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is deliberately not forwarded to the inflater, so attaching happens only
    // through the addView below, which needs a non-null parent.
    View root = inflater.inflate(R.layout.otc_ad_list_empty_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static OtcAdListEmptyBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    // Lookups run in declaration order; for example, if btn_promptly_publish and iv_goto_publish
    // exist but tv_goto_hot_market does not, id ends as R.id.tv_goto_hot_market and that name
    // appears in the exception.
    missingId: {
      id = R.id.btn_promptly_publish;
      // The generic return type is inferred as Button, so a different widget carrying this id
      // fails with ClassCastException here rather than returning null.
      Button btnPromptlyPublish = ViewBindings.findChildViewById(rootView, id);
      if (btnPromptlyPublish == null) {
        break missingId;
      }

      id = R.id.iv_goto_publish;
      ImageView ivGotoPublish = ViewBindings.findChildViewById(rootView, id);
      if (ivGotoPublish == null) {
        break missingId;
      }

      id = R.id.tv_goto_hot_market;
      TextView tvGotoHotMarket = ViewBindings.findChildViewById(rootView, id);
      if (tvGotoHotMarket == null) {
        break missingId;
      }

      // The root cast throws ClassCastException if the layout's top element is not a LinearLayout.
      return new OtcAdListEmptyBinding((LinearLayout) rootView, btnPromptlyPublish, ivGotoPublish,
          tvGotoHotMarket);
    }
    // getResourceName can itself throw Resources.NotFoundException if the id is not defined in the
    // resources.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
