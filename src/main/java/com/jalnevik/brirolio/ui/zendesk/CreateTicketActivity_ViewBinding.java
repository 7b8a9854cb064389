/*
 * Binds the ticket-creation form's views to the activity and sends taps on its submit button and
 * its add-picture image to the activity's handlers. The constructor looks up each id under the
 * given root, writes the typed views into the activity's fields and wires the two click listeners.
 * unbind reverses this once, first clearing the fields and then detaching both listeners.
 */
package com.jalnevik.brirolio.ui.zendesk;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.jalnevik.brirolio.R;

public class CreateTicketActivity_ViewBinding implements Unbinder {
  private CreateTicketActivity target;

  /**
   * Kept apart from the activity's button field so unbind can still reach the view to detach its
   * listener after that field is nulled.
   */
  private View viewCreateTicket;

  private View viewAddPic;

  /**
   * Looks up views under the window's decor view, so the content layout must already be set.
   */
  @UiThread
  public CreateTicketActivity_ViewBinding(CreateTicketActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public CreateTicketActivity_ViewBinding(final CreateTicketActivity target, View source) {
    this.target = target;

    View view;
    // The view is fetched untyped once and used for both the field and the listener; castView then
    // checks that it is a Button.
    view = Utils.findRequiredView(source, R.id.btn_create_ticket, "field 'btnCreateTicket' and method 'onCreateTicketClicked'");
    target.btnCreateTicket = Utils.castView(view, R.id.btn_create_ticket, "field 'btnCreateTicket'", Button.class);
    viewCreateTicket = view;
    // DebouncingOnClickListener drops rapid repeat taps instead of calling the handler again for
    // each one.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onCreateTicketClicked();
      }
    });
    target.llAttachment = Utils.findRequiredViewAsType(source, R.id.ll_attachment, "field 'llAttachment'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.iv_add_pic, "field 'ivAddPic' and method 'onAddPicClicked'");
    target.ivAddPic = Utils.castView(view, R.id.iv_add_pic, "field 'ivAddPic'", ImageView.class);
    viewAddPic = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onAddPicClicked();
      }
    });
    target.etSubject = Utils.findRequiredViewAsType(source, R.id.et_subject, "field 'etSubject'", EditText.class);
    target.etComment = Utils.findRequiredViewAsType(source, R.id.et_comment, "field 'etComment'", EditText.class);
    target.etEmail = Utils.findRequiredViewAsType(source, R.id.et_email, "field 'etEmail'", EditText.class);
    target.tvSubject = Utils.findRequiredViewAsType(source, R.id.tv_subject, "field 'tvSubject'", TextView.class);
    target.tvComment = Utils.findRequiredViewAsType(source, R.id.tv_comment, "field 'tvComment'", TextView.class);
    target.tvEmail = Utils.findRequiredViewAsType(source, R.id.tv_email, "field 'tvEmail'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    CreateTicketActivity target = this.target;
    // Guards against a second unbind: the first one leaves target null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.btnCreateTicket = null;
    target.llAttachment = null;
    target.ivAddPic = null;
    target.etSubject = null;
    target.etComment = null;
    target.etEmail = null;
    target.tvSubject = null;
    target.tvComment = null;
    target.tvEmail = null;

    // Removing the listeners stops later taps from calling into the released activity, which each
    // anonymous listener still references.
    viewCreateTicket.setOnClickListener(null);
    viewCreateTicket = null;
    viewAddPic.setOnClickListener(null);
    viewAddPic = null;
  }
}
