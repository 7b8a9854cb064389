/*
 * Binds the ticket conversation screen: the title, comment list and message input go into activity
 * fields, and a send-text control and a send-image control are wired to the activity's click
 * handlers. The constructor fills the fields and listeners once under the given root. unbind may
 * be called once, and it clears the fields and then detaches both listeners.
 */
package com.jalnevik.brirolio.ui.zendesk;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.jalnevik.brirolio.R;
import com.jalnevik.brirolio.view.TitleView;

public class TicketDetailsActivity_ViewBinding implements Unbinder {
  private TicketDetailsActivity target;

  /**
   * Kept so unbind can detach the send-text listener after the activity's own field for that view
   * has been nulled.
   */
  private View viewSendText;

  /**
   * The send-image view has no activity field, so this is the only handle unbind has on it.
   */
  private View viewSendImage;

  @UiThread
  public TicketDetailsActivity_ViewBinding(TicketDetailsActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public TicketDetailsActivity_ViewBinding(final TicketDetailsActivity target, View source) {
    this.target = target;

    View view;
    target.titleView = Utils.findRequiredViewAsType(source, R.id.title_view, "field 'titleView'", TitleView.class);
    target.rcComment = Utils.findRequiredViewAsType(source, R.id.rc_comment, "field 'rcComment'", RecyclerView.class);
    target.etMsg = Utils.findRequiredViewAsType(source, R.id.et_msg, "field 'etMsg'", EditText.class);
    // Looked up untyped once so the same view serves both the TextView field, which castView
    // checks, and the click listener.
    view = Utils.findRequiredView(source, R.id.tv_send_text, "field 'tvSendText' and method 'onSendClicked'");
    target.tvSendText = Utils.castView(view, R.id.tv_send_text, "field 'tvSendText'", TextView.class);
    viewSendText = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onSendClicked();
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_send_image, "method 'onSendImageClicked'");
    viewSendImage = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onSendImageClicked();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    TicketDetailsActivity target = this.target;
    // Throws on a second unbind, since the first one leaves target null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.titleView = null;
    target.rcComment = null;
    target.etMsg = null;
    target.tvSendText = null;

    viewSendText.setOnClickListener(null);
    viewSendText = null;
    viewSendImage.setOnClickListener(null);
    viewSendImage = null;
  }
}
