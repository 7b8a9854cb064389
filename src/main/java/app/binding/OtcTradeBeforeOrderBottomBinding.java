/*
 * Binds the otc_trade_before_order_bottom layout, a ConstraintLayout root, to five child views: an
 * image, a linear layout, a plain view, a project recycler view and a text view. inflate builds
 * the tree and hands its root to bind. bind resolves the IDs in the order iv_more, la_more,
 * line_bottom_input, rc_message_template, tv_more. It builds the instance only if all resolve, and
 * otherwise throws naming the first gap.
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
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.jalnevik.brirolio.R;
import com.jalnevik.brirolio.support.view.scroll.NoScrollRecyclerView;

public final class OtcTradeBeforeOrderBottomBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivMore;

  @NonNull
  public final LinearLayout laMore;

  /**
   * Typed as plain View, so line_bottom_input may be any View subclass in the layout without a
   * cast failing in bind.
   */
  @NonNull
  public final View lineBottomInput;

  /**
   * The view found under rc_message_template must be this project recycler class or a subclass, or
   * the assignment in bind throws ClassCastException.
   */
  @NonNull
  public final NoScrollRecyclerView rcMessageTemplate;

  @NonNull
  public final TextView tvMore;

  private OtcTradeBeforeOrderBottomBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView ivMore, @NonNull LinearLayout laMore, @NonNull View lineBottomInput,
      @NonNull NoScrollRecyclerView rcMessageTemplate, @NonNull TextView tvMore) {
    this.rootView = rootView;
    this.ivMore = ivMore;
    this.laMore = laMore;
    this.lineBottomInput = lineBottomInput;
    this.rcMessageTemplate = rcMessageTemplate;
    this.tvMore = tvMore;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static OtcTradeBeforeOrderBottomBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static OtcTradeBeforeOrderBottomBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Returns the layout root instead of parent because attachToRoot is false; the root is added
    // to parent below only when asked, and a null parent then fails at addView.
    View root = inflater.inflate(R.layout.otc_trade_before_order_bottom, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static OtcTradeBeforeOrderBottomBinding bind(@NonNull View rootView) {
    // Leaves the block with the ID of the first required view that is missing.
    int id;
    // When line_bottom_input and tv_more are both missing, id is R.id.line_bottom_input at the
    // break, and the last two lookups never run.
    missingId: {
      id = R.id.iv_more;
      ImageView ivMore = ViewBindings.findChildViewById(rootView, id);
      if (ivMore == null) {
        break missingId;
      }

      id = R.id.la_more;
      LinearLayout laMore = ViewBindings.findChildViewById(rootView, id);
      if (laMore == null) {
        break missingId;
      }

      id = R.id.line_bottom_input;
      View lineBottomInput = ViewBindings.findChildViewById(rootView, id);
      if (lineBottomInput == null) {
        break missingId;
      }

      id = R.id.rc_message_template;
      NoScrollRecyclerView rcMessageTemplate = ViewBindings.findChildViewById(rootView, id);
      if (rcMessageTemplate == null) {
        break missingId;
      }

      id = R.id.tv_more;
      TextView tvMore = ViewBindings.findChildViewById(rootView, id);
      if (tvMore == null) {
        break missingId;
      }

      // The argument order follows the constructor's parameters; the root is cast here, so a
      // non-ConstraintLayout root fails only after every child was found.
      return new OtcTradeBeforeOrderBottomBinding((ConstraintLayout) rootView, ivMore, laMore,
          lineBottomInput, rcMessageTemplate, tvMore);
    }
    // Reached only through a break; getResourceName gives the package:id/name form of the missing
    // ID for the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
