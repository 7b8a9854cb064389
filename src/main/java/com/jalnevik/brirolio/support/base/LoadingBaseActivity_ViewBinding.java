/*
 * Binds view_loading_state from a root view into the activity's loadingStateView and clears it
 * again on unbind. The one-argument constructor searches the window's decor view, so it works only
 * after the content view is set; findRequiredViewAsType fails if the id is missing.
 */
package com.jalnevik.brirolio.support.base;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.jalnevik.brirolio.R;
import com.jalnevik.brirolio.support.view.LoadingStateView;

public class LoadingBaseActivity_ViewBinding implements Unbinder {
  private LoadingBaseActivity activity;

  @UiThread
  public LoadingBaseActivity_ViewBinding(LoadingBaseActivity activity) {
    this(activity, activity.getWindow().getDecorView());
  }

  @UiThread
  public LoadingBaseActivity_ViewBinding(LoadingBaseActivity activity, View source) {
    this.activity = activity;

    activity.loadingStateView = Utils.findRequiredViewAsType(source, R.id.view_loading_state, "field 'loadingStateView'", LoadingStateView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    LoadingBaseActivity activity = this.activity;
    if (activity == null) {
      // A second unbind throws, because the first call clears the activity reference.
      throw new IllegalStateException("Bindings already cleared.");
    }
    this.activity = null;

    activity.loadingStateView = null;
  }
}
