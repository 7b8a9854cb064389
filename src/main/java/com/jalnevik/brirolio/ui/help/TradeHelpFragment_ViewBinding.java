/*
 * Assigns TradeHelpFragment's web view field from the fragment's root view and clears it on
 * unbind, which may run only once.
 */
package com.jalnevik.brirolio.ui.help;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.jalnevik.brirolio.R;
import com.jalnevik.brirolio.support.webview.ColaWebViewLayout;

public class TradeHelpFragment_ViewBinding implements Unbinder {
  private TradeHelpFragment target;

  @UiThread
  public TradeHelpFragment_ViewBinding(TradeHelpFragment target, View view) {
    this.target = target;

    // Throws, naming the field, if the layout lacks web_view or that view is not a
    // ColaWebViewLayout.
    target.webViewLayout = Utils.findRequiredViewAsType(view, R.id.web_view, "field 'webViewLayout'", ColaWebViewLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    // Kept locally so the fragment's field can be cleared after the target reference is dropped.
    TradeHelpFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.webViewLayout = null;
  }
}
