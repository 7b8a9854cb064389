/*
 * Binds InvitePictureActivity's pager field and routes clicks on the send button to sharePic
 * through a debouncing listener, then undoes both in unbind. The pager lookup is optional, but the
 * button is required, so binding throws if it is absent. sendInviteView keeps the button so unbind
 * can detach its listener. A second unbind throws IllegalStateException.
 */
package com.jalnevik.brirolio.ui.account.invite;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.jalnevik.brirolio.R;
import com.jalnevik.brirolio.view.rollviewpager.RollPagerView;

public class InvitePictureActivity_ViewBinding implements Unbinder {
  private InvitePictureActivity target;

  private View sendInviteView;

  @UiThread
  public InvitePictureActivity_ViewBinding(InvitePictureActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public InvitePictureActivity_ViewBinding(final InvitePictureActivity target, View source) {
    this.target = target;

    View view;
    target.scanPager = Utils.findOptionalViewAsType(source, R.id.scan_pager, "field 'scanPager'", RollPagerView.class);
    view = Utils.findRequiredView(source, R.id.tv_send_invite, "method 'sharePic'");
    sendInviteView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.sharePic();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    InvitePictureActivity target = this.target;
    if (target == null) {
      throw new IllegalStateException("Bindings already cleared.");
    }
    // Cleared first, so a repeat call hits the guard above.
    this.target = null;

    target.scanPager = null;

    // Removing the listener drops the button's reference to the activity through the anonymous
    // listener.
    sendInviteView.setOnClickListener(null);
    sendInviteView = null;
  }
}
