/*
 * Binds KycSelectActivity's views. Three fields receive their views directly. Two further views,
 * with ids ll_select_country and tv_ok, have no field of their own and forward debounced clicks to
 * clickSelectCountry and clickVerify. Those two views live only in this binding's private fields,
 * which unbind uses to remove the listeners after nulling the activity's fields.
 */
package com.jalnevik.brirolio.ui.account.kyc;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.jalnevik.brirolio.R;

public class KycSelectActivity_ViewBinding implements Unbinder {
  private KycSelectActivity target;

  /**
   * Holds the view behind clickSelectCountry. The activity has no field for it, so this is the
   * only reference unbind can use to detach its listener.
   */
  private View selectCountryView;

  private View verifyView;

  @UiThread
  public KycSelectActivity_ViewBinding(KycSelectActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public KycSelectActivity_ViewBinding(final KycSelectActivity target, View source) {
    this.target = target;

    target.tvCountry = Utils.findRequiredViewAsType(source, R.id.tv_country, "field 'tvCountry'", TextView.class);
    target.flTypeSelectContainer = Utils.findRequiredViewAsType(source, R.id.fl_type_select_container, "field 'flTypeSelectContainer'", FrameLayout.class);
    target.flLimitContainer = Utils.findRequiredViewAsType(source, R.id.fl_limit_container, "field 'flLimitContainer'", FrameLayout.class);
    // One local is reused for both listener views; each is saved to its field before the next
    // lookup overwrites it.
    View view;
    view = Utils.findRequiredView(source, R.id.ll_select_country, "method 'clickSelectCountry'");
    selectCountryView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.clickSelectCountry();
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_ok, "method 'clickVerify'");
    verifyView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.clickVerify();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    KycSelectActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvCountry = null;
    target.flTypeSelectContainer = null;
    target.flLimitContainer = null;

    selectCountryView.setOnClickListener(null);
    selectCountryView = null;
    verifyView.setOnClickListener(null);
    verifyView = null;
  }
}
