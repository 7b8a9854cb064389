/*
 * Binds the item_help layout to typed fields: a LinearLayout root holding another LinearLayout, an
 * arrow image, a title and a tag view. The inflate overloads route through bind, which resolves
 * the four children in order and throws as soon as one is absent. The finished binding exposes
 * them as final public fields alongside getRoot.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.jalnevik.brirolio.R;

public final class ItemHelpBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout issueListLayout;

  @NonNull
  public final ImageView ivArrow;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final View viewTag;

  private ItemHelpBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout issueListLayout,
      @NonNull ImageView ivArrow, @NonNull TextView tvTitle, @NonNull View viewTag) {
    this.rootView = rootView;
    this.issueListLayout = issueListLayout;
    this.ivArrow = ivArrow;
    this.tvTitle = tvTitle;
    this.viewTag = viewTag;
  }

  @NonNull
  public static ItemHelpBinding bind(@NonNull View rootView) {
    // id holds the view being looked up; it is reported if that view is missing.
    int id;
    // Lookups run in the order issue_list_layout, iv_arrow, tv_title, view_tag. A break leaves id
    // on the first one missing, which the code after the block turns into a resource name for the
    // exception message.
    missingId: {
      id = R.id.issue_list_layout;
      LinearLayout issueListLayout = ViewBindings.findChildViewById(rootView, id);
      if (issueListLayout == null) {
        break missingId;
      }

      id = R.id.iv_arrow;
      ImageView ivArrow = ViewBindings.findChildViewById(rootView, id);
      if (ivArrow == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.view_tag;
      View viewTag = ViewBindings.findChildViewById(rootView, id);
      if (viewTag == null) {
        break missingId;
      }

      return new ItemHelpBinding((LinearLayout) rootView, issueListLayout, ivArrow, tvTitle,
          viewTag);
    }
    // getResourceName gives the full package:type/entry form of the id, so the message identifies
    // which layout entry was not found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  @NonNull
  public static ItemHelpBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemHelpBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_help, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }
}
