/*
 * Binds an AboutActivity's version views and two tap targets. The constructor looks up required
 * views in the given root and stores them in the activity's fields, then wires the two layouts to
 * the activity's click methods. unbind reverses this once, and a second call throws.
 */
package com.jalnevik.brirolio.ui.help;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.jalnevik.brirolio.R;

public class AboutActivity_ViewBinding implements Unbinder {
  private AboutActivity activity;

  private View aboutColaView;

  private View addGroupView;

  @UiThread
  public AboutActivity_ViewBinding(AboutActivity activity) {
    // With no explicit root, views are looked up in the whole window's decor view.
    this(activity, activity.getWindow().getDecorView());
  }

  @UiThread
  public AboutActivity_ViewBinding(final AboutActivity activity, View resource) {
    this.activity = activity;

    activity.tvVersion = Utils.findRequiredViewAsType(resource, R.id.tv_version, "field 'tvVersion'", TextView.class);
    activity.tvVersionUpDate = Utils.findRequiredViewAsType(resource, R.id.tv_version_update, "field 'tvVersionUpDate'", TextView.class);
    activity.laNewVersion = Utils.findRequiredViewAsType(resource, R.id.la_new_version, "field 'laNewVersion'", LinearLayout.class);
    View view;
    view = Utils.findRequiredView(resource, R.id.about_cola_la, "method 'clickAboutCola'");
    aboutColaView = view;
    // The debouncing listener drops rapid repeat taps, so the handler is not run twice for one
    // burst of taps.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View view) {
        activity.clickAboutCola();
      }
    });
    view = Utils.findRequiredView(resource, R.id.add_group_la, "method 'clickAddGroup'");
    addGroupView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View view) {
        activity.clickAddGroup();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    AboutActivity activity = this.activity;
    if (activity == null) {
      throw new IllegalStateException("Bindings already cleared.");
    }
    // Dropping the reference first makes the null check above catch a repeated call.
    this.activity = null;

    activity.tvVersion = null;
    activity.tvVersionUpDate = null;
    activity.laNewVersion = null;

    // Removing the listeners means the views no longer hold the activity through the anonymous
    // classes.
    aboutColaView.setOnClickListener(null);
    aboutColaView = null;
    addGroupView.setOnClickListener(null);
    addGroupView = null;
  }
}
