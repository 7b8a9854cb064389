/*
 * Binds the gift card ad container activity's buy/sell radio controls and drop-down menu to its
 * fields with ButterKnife, and wires debounced clicks for the more and back buttons. Construction
 * requires all six ids to be present. unbind() may run only once. It nulls the activity's fields
 * and removes both click listeners through the view references kept here.
 */
package com.jalnevik.brirolio.ui.ad;

import android.view.View;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.jalnevik.brirolio.R;
import com.jalnevik.brirolio.lib.widget.DropDownMenu;

public class GiftCardAdContainerActivity_ViewBinding implements Unbinder {
  private GiftCardAdContainerActivity target;

  private View moreView;

  private View backView;

  @UiThread
  public GiftCardAdContainerActivity_ViewBinding(GiftCardAdContainerActivity target) {
    // The decor view is used as the lookup root, so the activity's content must already be set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public GiftCardAdContainerActivity_ViewBinding(GiftCardAdContainerActivity target, View source) {
    this.target = target;

    View view;
    target.rgAdType = Utils.findRequiredViewAsType(source, R.id.rg_ad_type, "field 'rgAdType'", RadioGroup.class);
    target.rbBuy = Utils.findRequiredViewAsType(source, R.id.rb_to_buy, "field 'rbBuy'", RadioButton.class);
    target.rbSell = Utils.findRequiredViewAsType(source, R.id.rb_to_sell, "field 'rbSell'", RadioButton.class);
    target.dropDownMenu = Utils.findRequiredViewAsType(source, R.id.drop_down_menu, "field 'dropDownMenu'", DropDownMenu.class);
    // The field is named moreView on both the activity and this class; they hold the same view.
    view = Utils.findRequiredView(source, R.id.iv_more_operator, "field 'moreView' and method 'onMoreClick'");
    target.moreView = view;
    moreView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onMoreClick(v);
      }
    });
    // Back has only a click binding. backView is the sole reference that lets unbind() detach it.
    view = Utils.findRequiredView(source, R.id.iv_back, "method 'onBackClicked'");
    backView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onBackClicked();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    GiftCardAdContainerActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rgAdType = null;
    target.rbBuy = null;
    target.rbSell = null;
    target.dropDownMenu = null;
    target.moreView = null;

    // Detaching matters because each listener holds the constructor's target, not the field nulled
    // above.
    moreView.setOnClickListener(null);
    moreView = null;
    backView.setOnClickListener(null);
    backView = null;
  }
}
