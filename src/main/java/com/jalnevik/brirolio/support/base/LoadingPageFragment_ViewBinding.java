/*
 * Binds view_loading_state from the fragment's view into loadingStateView and clears it on unbind;
 * a fragment has no window of its own, so the root view must be passed in.
 */
package com.jalnevik.brirolio.support.base;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.jalnevik.brirolio.R;
import com.jalnevik.brirolio.support.view.LoadingStateView;

public class LoadingPageFragment_ViewBinding implements Unbinder {

  private LoadingPageFragment target;

  @UiThread
  public LoadingPageFragment_ViewBinding(LoadingPageFragment target, View source) {
    this.target = target;

    target.loadingStateView = Utils.findRequiredViewAsType(source, R.id.view_loading_state, "field 'loadingStateView'", LoadingStateView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    LoadingPageFragment target = this.target;
    if (target == null) {
      // Calling unbind twice throws, because the first call nulls the target.
      throw new IllegalStateException("Bindings already cleared.");
    }
    this.target = null;

    target.loadingStateView = null;
  }
}
