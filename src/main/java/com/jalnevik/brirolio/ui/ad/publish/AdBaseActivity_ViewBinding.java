/*
 * Binds the two views shared by AdBaseActivity, the title bar and the warning text, from the
 * activity's decor view into its fields, and clears them on unbind. Each lookup uses
 * Utils.findRequiredViewAsType, which fails with an error naming the field if the id is missing or
 * the view has another type.
 */
package com.jalnevik.brirolio.ui.ad.publish;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.jalnevik.brirolio.R;
import com.jalnevik.brirolio.view.TitleView;

public class AdBaseActivity_ViewBinding implements Unbinder {
  private AdBaseActivity target;

  @UiThread
  public AdBaseActivity_ViewBinding(AdBaseActivity target) {
    // The decor view is the root for the lookups, so the layout must already be set on the window.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public AdBaseActivity_ViewBinding(AdBaseActivity target, View source) {
    this.target = target;

    target.titleView = Utils.findRequiredViewAsType(source, R.id.title_view, "field 'titleView'", TitleView.class);
    target.tvWarning = Utils.findRequiredViewAsType(source, R.id.tv_warning, "field 'tvWarning'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    AdBaseActivity target = this.target;
    // A second unbind throws, because target is cleared on the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.titleView = null;
    target.tvWarning = null;
  }
}
