/*
 * Binds SettingActivity's notification switches, language, logout and state views to their fields,
 * and routes clicks on the system-notification layout, debounced, to
 * onSystemNotificationSwitchClicked(). Each lookup must find its ID with the expected class or the
 * constructor throws IllegalStateException. unbind() clears the fields and the listener and may
 * run only once.
 */
package com.jalnevik.brirolio.ui.account;

import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.appcompat.widget.SwitchCompat;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.jalnevik.brirolio.R;

public class SettingActivity_ViewBinding implements Unbinder {
  private SettingActivity target;

  private View systemNotificationSwitchView;

  /**
   * Uses the window's decor view as the search root, so the activity's content must already be
   * set.
   */
  @UiThread
  public SettingActivity_ViewBinding(SettingActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public SettingActivity_ViewBinding(final SettingActivity target, View source) {
    this.target = target;

    // Only the system-notification layout gets a listener here; the switches, language and logout
    // views are bound only as fields.
    View view;
    target.swOrderNotification = Utils.findRequiredViewAsType(source, R.id.sw_order_notification, "field 'swOrderNotification'", SwitchCompat.class);
    target.swChatNotification = Utils.findRequiredViewAsType(source, R.id.sw_chat_notification, "field 'swChatNotification'", SwitchCompat.class);
    target.laOrderNotification = Utils.findRequiredViewAsType(source, R.id.layout_order_notification, "field 'laOrderNotification'", RelativeLayout.class);
    target.laChatNotification = Utils.findRequiredViewAsType(source, R.id.layout_chat_notification, "field 'laChatNotification'", RelativeLayout.class);
    target.tvSwitchState = Utils.findRequiredViewAsType(source, R.id.tv_switch_state, "field 'tvSwitchState'", TextView.class);
    target.laLanguage = Utils.findRequiredViewAsType(source, R.id.layout_language, "field 'laLanguage'", RelativeLayout.class);
    target.tvLanguage = Utils.findRequiredViewAsType(source, R.id.tv_language, "field 'tvLanguage'", TextView.class);
    target.laLogout = Utils.findRequiredViewAsType(source, R.id.layout_logout, "field 'laLogout'", FrameLayout.class);
    target.btnLogout = Utils.findRequiredViewAsType(source, R.id.btn_logout, "field 'btnLogout'", Button.class);
    // This layout has no field on the activity, so systemNotificationSwitchView is the only
    // reference unbind() has for removing its listener.
    view = Utils.findRequiredView(source, R.id.layout_system_notification_switch, "method 'onSystemNotificationSwitchClicked'");
    systemNotificationSwitchView = view;
    // The listener captures the final target, and the debounce ignores a second click that comes
    // before the main thread runs again.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onSystemNotificationSwitchClicked();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    // Nulls target before clearing anything, so a repeated call throws instead of clearing the
    // fields twice.
    SettingActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.swOrderNotification = null;
    target.swChatNotification = null;
    target.laOrderNotification = null;
    target.laChatNotification = null;
    target.tvSwitchState = null;
    target.laLanguage = null;
    target.tvLanguage = null;
    target.laLogout = null;
    target.btnLogout = null;

    // Removing the listener stops the layout from keeping the activity reachable after unbind().
    systemNotificationSwitchView.setOnClickListener(null);
    systemNotificationSwitchView = null;
  }
}
