/*
 * Connects the view with id btn_start to LivenessPromptActivity.onStartButtonClicked through a
 * debounced click listener. It holds that view so unbind can detach the listener, and it assigns
 * no fields on the activity.
 */
package com.jalnevik.brirolio.ui.account.kyc;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.jalnevik.brirolio.R;

public class LivenessPromptActivity_ViewBinding implements Unbinder {
  private LivenessPromptActivity target;

  private View startView;

  @UiThread
  public LivenessPromptActivity_ViewBinding(LivenessPromptActivity target) {
    // The decor view is the lookup root, so the layout must be inflated before this constructor
    // runs; otherwise btn_start is not found and construction throws.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public LivenessPromptActivity_ViewBinding(final LivenessPromptActivity target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.btn_start, "method 'onStartButtonClicked'");
    startView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onStartButtonClicked();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    LivenessPromptActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    startView.setOnClickListener(null);
    startView = null;
  }
}
