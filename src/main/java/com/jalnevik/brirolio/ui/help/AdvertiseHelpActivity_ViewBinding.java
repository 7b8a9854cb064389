/*
 * Binds an AdvertiseHelpActivity's title bar and web view layout to the activity's fields, looking
 * them up as required views in the given root or in the window's decor view. unbind nulls them
 * once and throws if it is called again.
 */
package com.jalnevik.brirolio.ui.help;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.jalnevik.brirolio.R;
import com.jalnevik.brirolio.support.webview.ColaWebViewLayout;
import com.jalnevik.brirolio.view.TitleView;

public class AdvertiseHelpActivity_ViewBinding implements Unbinder {
  private AdvertiseHelpActivity activity;

  @UiThread
  public AdvertiseHelpActivity_ViewBinding(AdvertiseHelpActivity activity) {
    this(activity, activity.getWindow().getDecorView());
  }

  @UiThread
  public AdvertiseHelpActivity_ViewBinding(AdvertiseHelpActivity activity, View resource) {
    this.activity = activity;

    activity.view_title = Utils.findRequiredViewAsType(resource, R.id.view_title, "field 'view_title'", TitleView.class);
    activity.webViewLayout = Utils.findRequiredViewAsType(resource, R.id.web_view, "field 'webViewLayout'", ColaWebViewLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    AdvertiseHelpActivity activity = this.activity;
    if (activity == null) {
      throw new IllegalStateException("Bindings already cleared.");
    }
    // Clearing the reference before the fields makes any later unbind fail fast through the check
    // above.
    this.activity = null;

    activity.view_title = null;
    activity.webViewLayout = null;
  }
}
