/*
 * Wraps the main_empty_list_view layout in an object that holds its two buttons, icon and tips
 * text, each resolved once. inflate builds the view tree and hands its root to bind. bind checks
 * the four ids in order, fails fast on the first absent one, and otherwise produces a binding
 * whose fields stay fixed.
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

public final class MainEmptyListBinding implements ViewBinding {
  @NonNull
  private final LinearLayout root;

  @NonNull
  public final Button btnAction;

  @NonNull
  public final Button btnPostAd;

  @NonNull
  public final ImageView ivIcon;

  @NonNull
  public final TextView tvTips;

  /**
   * Private; every argument reaching it has already passed a null check in bind.
   */
  private MainEmptyListBinding(@NonNull LinearLayout rootView, @NonNull Button btnAction,
      @NonNull Button btnPostAd, @NonNull ImageView ivIcon, @NonNull TextView tvTips) {
    this.root = rootView;
    this.btnAction = btnAction;
    this.btnPostAd = btnPostAd;
    this.ivIcon = ivIcon;
    this.tvTips = tvTips;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return root;
  }

  @NonNull
  public static MainEmptyListBinding inflate(@NonNull LayoutInflater inflater) {
    // Detached inflation: without a parent, the root's layout params from the XML are not resolved
    // against any container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MainEmptyListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with false lets the inflater size the root for that parent, while attaching
    // stays under the attachToParent flag. A null parent with true throws NullPointerException at
    // addView.
    View root = inflater.inflate(R.layout.main_empty_list_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MainEmptyListBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    // If btn_action is found but btn_post_ad is not, id still holds R.id.btn_post_ad when the
    // block is left, so the exception names that view, and iv_icon and tv_tips are never searched.
    missingId: {
      id = R.id.btn_action;
      Button btnAction = ViewBindings.findChildViewById(rootView, id);
      if (btnAction == null) {
        break missingId;
      }

      id = R.id.btn_post_ad;
      Button btnPostAd = ViewBindings.findChildViewById(rootView, id);
      if (btnPostAd == null) {
        break missingId;
      }

      id = R.id.iv_icon;
      ImageView ivIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivIcon == null) {
        break missingId;
      }

      id = R.id.tv_tips;
      TextView tvTips = ViewBindings.findChildViewById(rootView, id);
      if (tvTips == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the layout's top element is not a LinearLayout.
      return new MainEmptyListBinding((LinearLayout) rootView, btnAction, btnPostAd, ivIcon,
          tvTips);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
