/*
 * Binds the otc_trade_detail layout, exposing its seven child views plus the ConstraintLayout root
 * as final fields. Both inflate overloads build the root, attach it only on request, and hand it
 * to bind. bind resolves each child by id in field order and either returns a fully populated
 * binding or throws, naming the first id it could not find. The divider id is resolved through a
 * different R class than the other lookups, so the inflated layout must contain a view carrying
 * that id's value for bind to succeed.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.jalnevik.brirolio.ui.message.adapter.MessageRecyclerView;

import io.rong.imlib.R;

public final class OtcTradeDetailBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView divider;

  @NonNull
  public final FrameLayout llDetail;

  /**
   * Typed as the app's own MessageRecyclerView, so the layout's view with this id must be that
   * class or a subclass. Otherwise the assignment in bind fails with a ClassCastException.
   */
  @NonNull
  public final MessageRecyclerView messageRecyclerView;

  @NonNull
  public final TextView tvChatBeforeOrderRemind;

  @NonNull
  public final TextView tvImStatus;

  @NonNull
  public final TextView tvSafeTip;

  @NonNull
  public final FrameLayout viewBottom;

  private OtcTradeDetailBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView divider,
      @NonNull FrameLayout llDetail, @NonNull MessageRecyclerView messageRecyclerView,
      @NonNull TextView tvChatBeforeOrderRemind, @NonNull TextView tvImStatus,
      @NonNull TextView tvSafeTip, @NonNull FrameLayout viewBottom) {
    this.rootView = rootView;
    this.divider = divider;
    this.llDetail = llDetail;
    this.messageRecyclerView = messageRecyclerView;
    this.tvChatBeforeOrderRemind = tvChatBeforeOrderRemind;
    this.tvImStatus = tvImStatus;
    this.tvSafeTip = tvSafeTip;
    this.viewBottom = viewBottom;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static OtcTradeDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static OtcTradeDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is referenced through the fully qualified R class because the imported R is a
    // different one. Inflation never attaches, leaving that to the attachToParent branch, which
    // needs a non-null parent.
    View root = inflater.inflate(com.jalnevik.brirolio.R.layout.otc_trade_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static OtcTradeDetailBinding bind(@NonNull View rootView) {
    // Each lookup stores its id so the exception can name the missing view.
    int id;
    missingId: {
      // This id comes from the imported io.rong.imlib.R. Every other id here is read from
      // com.jalnevik.brirolio.R.
      id = R.id.divider;
      ImageView divider = ViewBindings.findChildViewById(rootView, id);
      if (divider == null) {
        break missingId;
      }

      id = com.jalnevik.brirolio.R.id.ll_detail;
      FrameLayout llDetail = ViewBindings.findChildViewById(rootView, id);
      // A null here leaves id holding ll_detail, so the thrown message names that resource. For
      // example, if only tv_im_status were absent, the first four lookups would pass and the
      // message would name tv_im_status.
      if (llDetail == null) {
        break missingId;
      }

      id = com.jalnevik.brirolio.R.id.message_recycler_view;
      MessageRecyclerView messageRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (messageRecyclerView == null) {
        break missingId;
      }

      id = com.jalnevik.brirolio.R.id.tv_chat_before_order_remind;
      TextView tvChatBeforeOrderRemind = ViewBindings.findChildViewById(rootView, id);
      if (tvChatBeforeOrderRemind == null) {
        break missingId;
      }

      id = com.jalnevik.brirolio.R.id.tv_im_status;
      TextView tvImStatus = ViewBindings.findChildViewById(rootView, id);
      if (tvImStatus == null) {
        break missingId;
      }

      id = com.jalnevik.brirolio.R.id.tv_safe_tip;
      TextView tvSafeTip = ViewBindings.findChildViewById(rootView, id);
      if (tvSafeTip == null) {
        break missingId;
      }

      id = com.jalnevik.brirolio.R.id.view_bottom;
      FrameLayout viewBottom = ViewBindings.findChildViewById(rootView, id);
      if (viewBottom == null) {
        break missingId;
      }

      return new OtcTradeDetailBinding((ConstraintLayout) rootView, divider, llDetail,
          messageRecyclerView, tvChatBeforeOrderRemind, tvImStatus, tvSafeTip, viewBottom);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
