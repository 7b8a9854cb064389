/*
 * Binds InviteActivity's three TextView fields to views found in a source view, by default the
 * window's decor view, and nulls them again in unbind. The lookups are optional, so a missing id
 * leaves its field null instead of throwing. unbind works once; a second call throws
 * IllegalStateException.
 */
package com.jalnevik.brirolio.ui.account.invite;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.jalnevik.brirolio.R;

public class InviteActivity_ViewBinding implements Unbinder {
  private InviteActivity target;

  @UiThread
  public InviteActivity_ViewBinding(InviteActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public InviteActivity_ViewBinding(InviteActivity target, View source) {
    this.target = target;

    target.tvTradeCommission = Utils.findOptionalViewAsType(source, R.id.tvTradeCommission, "field 'tvTradeCommission'", TextView.class);
    target.tvUserCount = Utils.findOptionalViewAsType(source, R.id.tvUserCount, "field 'tvUserCount'", TextView.class);
    target.tvRefCode = Utils.findOptionalViewAsType(source, R.id.tv_ref_code, "field 'tvRefCode'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    InviteActivity target = this.target;
    if (target == null) {
      throw new IllegalStateException("Bindings already cleared.");
    }
    // Cleared before the fields, so any repeat call hits the guard above.
    this.target = null;

    target.tvTradeCommission = null;
    target.tvUserCount = null;
    target.tvRefCode = null;
  }
}
