/*
 * Binds UserFragment's profile, login-state and menu-row views to its fields, and routes debounced
 * clicks on the red-packet layout to onClickRedPacket(). All lookups run under the given root
 * view. A missing ID or a view of an unexpected class throws IllegalStateException, naming the
 * field in the message. unbind() clears the fields, removes the listener and may be called only
 * once.
 */
package com.jalnevik.brirolio.ui.account;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.constraintlayout.widget.ConstraintLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.jalnevik.brirolio.R;

public class UserFragment_ViewBinding implements Unbinder {
  /**
   * Fragment being bound; null after unbind(), which marks the bindings as cleared.
   */
  private UserFragment target;

  /**
   * The red-packet layout has no fragment field, so this is the only handle unbind() has to detach
   * its listener.
   */
  private View redPacketView;

  @UiThread
  public UserFragment_ViewBinding(final UserFragment target, View source) {
    this.target = target;

    View view;
    // Every typed lookup casts, so changing for example layout_kyc to another layout class in XML
    // would fail here rather than when the field is used.
    target.ivAvatar = Utils.findRequiredViewAsType(source, R.id.iv_avatar, "field 'ivAvatar'", ImageView.class);
    target.laLoginState = Utils.findRequiredViewAsType(source, R.id.layout_login_state, "field 'laLoginState'", ConstraintLayout.class);
    target.ivEdit = Utils.findRequiredViewAsType(source, R.id.iv_edit, "field 'ivEdit'", ImageView.class);
    target.tvNickName = Utils.findRequiredViewAsType(source, R.id.tv_nickname, "field 'tvNickName'", TextView.class);
    target.tvCredit = Utils.findRequiredViewAsType(source, R.id.tv_credit, "field 'tvCredit'", TextView.class);
    target.laLogoutState = Utils.findRequiredViewAsType(source, R.id.layout_logout_state, "field 'laLogoutState'", LinearLayout.class);
    target.laInvitation = Utils.findRequiredViewAsType(source, R.id.layout_invitation, "field 'laInvitation'", RelativeLayout.class);
    // viewDivider and viewUpdateFlag are stored as plain View, so no cast is done and any view
    // class with these IDs is accepted.
    target.viewDivider = Utils.findRequiredView(source, R.id.view_divider, "field 'viewDivider'");
    target.laKyc = Utils.findRequiredViewAsType(source, R.id.layout_kyc, "field 'laKyc'", RelativeLayout.class);
    target.laSecurityCenter = Utils.findRequiredViewAsType(source, R.id.layout_security_center, "field 'laSecurityCenter'", RelativeLayout.class);
    target.laHelp = Utils.findRequiredViewAsType(source, R.id.layout_help, "field 'laHelp'", RelativeLayout.class);
    target.laAbout = Utils.findRequiredViewAsType(source, R.id.layout_about, "field 'laAbout'", RelativeLayout.class);
    target.laSetting = Utils.findRequiredViewAsType(source, R.id.layout_setting, "field 'laSetting'", RelativeLayout.class);
    target.viewUpdateFlag = Utils.findRequiredView(source, R.id.view_update_flag, "field 'viewUpdateFlag'");
    view = Utils.findRequiredView(source, R.id.layout_red_packet, "method 'onClickRedPacket'");
    redPacketView = view;
    // The anonymous listener holds the final target, and the debounce drops a repeated tap that
    // arrives before the main thread runs again.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onClickRedPacket();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    // Reads and nulls target first, so a second call throws IllegalStateException; then it clears
    // every field set in the constructor.
    UserFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivAvatar = null;
    target.laLoginState = null;
    target.ivEdit = null;
    target.tvNickName = null;
    target.tvCredit = null;
    target.laLogoutState = null;
    target.laInvitation = null;
    target.viewDivider = null;
    target.laKyc = null;
    target.laSecurityCenter = null;
    target.laHelp = null;
    target.laAbout = null;
    target.laSetting = null;
    target.viewUpdateFlag = null;

    // Clearing the listener removes the view's reference to the fragment held through the captured
    // target.
    redPacketView.setOnClickListener(null);
    redPacketView = null;
  }
}
