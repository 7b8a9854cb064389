/*
 * Binds the ad detail activity's views, including the header, price and payment rows, the trade
 * inputs and the edit controls, to its fields with ButterKnife, and wires five debounced clicks to
 * its handlers. It builds on LoadingBaseActivity_ViewBinding. The superclass binds first on
 * construction and unbinds last. Construction needs the activity's layout already inflated,
 * because every lookup is required and fails on a missing id. unbind() clears this class's fields
 * and listeners, then delegates to the superclass. A second call throws.
 */
package com.jalnevik.brirolio.ui.ad;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.UiThread;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.google.android.flexbox.FlexboxLayout;
import com.jalnevik.brirolio.R;
import com.jalnevik.brirolio.lib.widget.PaymentTypeView;
import com.jalnevik.brirolio.lib.widget.TextImageView;
import com.jalnevik.brirolio.support.base.LoadingBaseActivity_ViewBinding;
import com.jalnevik.brirolio.view.TitleView;

public class AdDetailActivity_ViewBinding extends LoadingBaseActivity_ViewBinding {
  /**
   * Shadows the superclass's own target reference. Nulling it marks this level as unbound.
   */
  private AdDetailActivity target;

  /**
   * The clickable views are kept so unbind() can detach their listeners, and editView exists only
   * here.
   */
  private View createOrderView;

  private View contactView;

  private View soldOutView;

  private View discountExplainView;

  private View editView;

  @UiThread
  public AdDetailActivity_ViewBinding(AdDetailActivity target) {
    // The window's decor view is used as the root, so ids anywhere in the activity window can be
    // found. setContentView must have run before this call.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public AdDetailActivity_ViewBinding(AdDetailActivity target, View source) {
    // The superclass binds its views first. unbind() mirrors this by calling super.unbind() last,
    // giving reverse order.
    super(target, source);

    this.target = target;

    View view;
    target.viewTitle = Utils.findRequiredViewAsType(source, R.id.view_title, "field 'viewTitle'", TitleView.class);
    target.svContent = Utils.findRequiredViewAsType(source, R.id.sv_content, "field 'svContent'", ScrollView.class);
    // A required lookup: if btn_create_order is missing, construction throws with this description
    // in the message.
    view = Utils.findRequiredView(source, R.id.btn_create_order, "field 'btnCreateOrder' and method 'onClickCreateOrder'");
    target.btnCreateOrder = Utils.castView(view, R.id.btn_create_order, "field 'btnCreateOrder'", Button.class);
    createOrderView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClickCreateOrder();
      }
    });
    // The handler name onClickContract is used as it stands; it is invoked with no arguments.
    view = Utils.findRequiredView(source, R.id.tv_contact, "field 'tvContact' and method 'onClickContract'");
    target.tvContact = Utils.castView(view, R.id.tv_contact, "field 'tvContact'", TextView.class);
    contactView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClickContract();
      }
    });
    // Bound as a plain View with no type check, so any view type with this id is accepted.
    target.advertiserEditView = Utils.findRequiredView(source, R.id.ll_advertiser_edit, "field 'advertiserEditView'");
    // The id btn_sold_out feeds the field btnEditOperate, and its click calls onClickSoldOut.
    view = Utils.findRequiredView(source, R.id.btn_sold_out, "field 'btnEditOperate' and method 'onClickSoldOut'");
    target.btnEditOperate = Utils.castView(view, R.id.btn_sold_out, "field 'btnEditOperate'", Button.class);
    soldOutView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClickSoldOut();
      }
    });
    target.lyHeader = Utils.findRequiredView(source, R.id.ly_header, "field 'lyHeader'");
    target.ivAvatar = Utils.findRequiredViewAsType(source, R.id.iv_avatar, "field 'ivAvatar'", TextImageView.class);
    target.tvNickName = Utils.findRequiredViewAsType(source, R.id.tv_nick_name, "field 'tvNickName'", TextView.class);
    target.ivRealName = Utils.findRequiredViewAsType(source, R.id.iv_real_name, "field 'ivRealName'", ImageView.class);
    target.tvReputation = Utils.findRequiredViewAsType(source, R.id.tv_reputation, "field 'tvReputation'", TextView.class);
    // The id tv_label_discount goes to tvDiscount, while tv_discount goes to tvDiscountValue on
    // the next line. Do not swap them.
    target.tvDiscount = Utils.findRequiredViewAsType(source, R.id.tv_label_discount, "field 'tvDiscount'", TextView.class);
    target.tvDiscountValue = Utils.findRequiredViewAsType(source, R.id.tv_discount, "field 'tvDiscountValue'", TextView.class);
    // The field is a plain View, and the handler receives the clicked view as its argument.
    view = Utils.findRequiredView(source, R.id.iv_discount_explain, "field 'ivDiscountExplain' and method 'onDiscountExplainClicked'");
    target.ivDiscountExplain = view;
    discountExplainView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onDiscountExplainClicked(v);
      }
    });
    target.tvPrice = Utils.findRequiredViewAsType(source, R.id.tv_price, "field 'tvPrice'", TextView.class);
    target.tvAmountLimit = Utils.findRequiredViewAsType(source, R.id.tv_amount_limit, "field 'tvAmountLimit'", TextView.class);
    target.paymentTypeView = Utils.findRequiredViewAsType(source, R.id.payment_type_view, "field 'paymentTypeView'", PaymentTypeView.class);
    // The type check requires this id to be a FlexboxLayout in the layout, or construction fails.
    target.lyGiftCardPaymentTag = Utils.findRequiredViewAsType(source, R.id.ly_gift_card_payment_tag, "field 'lyGiftCardPaymentTag'", FlexboxLayout.class);
    target.tvGiftCardPayment = Utils.findRequiredViewAsType(source, R.id.tv_gift_card_payment, "field 'tvGiftCardPayment'", TextView.class);
    target.tvLabelPaymentWindow = Utils.findRequiredViewAsType(source, R.id.tv_label_payment_window, "field 'tvLabelPaymentWindow'", TextView.class);
    target.tvPaymentWindow = Utils.findRequiredViewAsType(source, R.id.tv_payment_window, "field 'tvPaymentWindow'", TextView.class);
    target.tvLabelLeaveMessage = Utils.findRequiredViewAsType(source, R.id.tv_label_message, "field 'tvLabelLeaveMessage'", TextView.class);
    target.tvLeaveMessage = Utils.findRequiredViewAsType(source, R.id.tv_leave_message, "field 'tvLeaveMessage'", TextView.class);
    target.lyBottom = Utils.findRequiredView(source, R.id.ly_bottom, "field 'lyBottom'");
    target.lyEdit = Utils.findRequiredView(source, R.id.ly_edit, "field 'lyEdit'");
    target.tvTradeCountTitle = Utils.findRequiredViewAsType(source, R.id.tv_trade_count_title, "field 'tvTradeCountTitle'", TextView.class);
    target.tvTradeQuota = Utils.findRequiredViewAsType(source, R.id.tv_quota, "field 'tvTradeQuota'", TextView.class);
    target.tvHarvest = Utils.findRequiredViewAsType(source, R.id.tv_harvest, "field 'tvHarvest'", TextView.class);
    target.tvCurrencyCode = Utils.findRequiredViewAsType(source, R.id.tv_currency_code, "field 'tvCurrencyCode'", TextView.class);
    target.etMoney = Utils.findRequiredViewAsType(source, R.id.et_money, "field 'etMoney'", EditText.class);
    target.tvCryptoCurrency = Utils.findRequiredViewAsType(source, R.id.tv_crypto_currency, "field 'tvCryptoCurrency'", TextView.class);
    target.etNumber = Utils.findRequiredViewAsType(source, R.id.et_number, "field 'etNumber'", EditText.class);
    target.lyCurrencyInput = Utils.findRequiredView(source, R.id.ly_currency_input, "field 'lyCurrencyInput'");
    target.lyCryptoCurrencyInput = Utils.findRequiredView(source, R.id.ly_crypto_currency_input, "field 'lyCryptoCurrencyInput'");
    target.tvTradeOperationTip = Utils.findRequiredViewAsType(source, R.id.tv_trade_operation_tip, "field 'tvTradeOperationTip'", TextView.class);
    // The view is bound only for its click. The activity has no field for it.
    view = Utils.findRequiredView(source, R.id.btn_edit, "method 'onClickEdit'");
    editView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClickEdit();
      }
    });
  }

  @Override
  public void unbind() {
    AdDetailActivity target = this.target;
    // Unbinding twice throws, and this happens before any superclass state is touched.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.viewTitle = null;
    target.svContent = null;
    target.btnCreateOrder = null;
    target.tvContact = null;
    target.advertiserEditView = null;
    target.btnEditOperate = null;
    target.lyHeader = null;
    target.ivAvatar = null;
    target.tvNickName = null;
    target.ivRealName = null;
    target.tvReputation = null;
    target.tvDiscount = null;
    target.tvDiscountValue = null;
    target.ivDiscountExplain = null;
    target.tvPrice = null;
    target.tvAmountLimit = null;
    target.paymentTypeView = null;
    target.lyGiftCardPaymentTag = null;
    target.tvGiftCardPayment = null;
    target.tvLabelPaymentWindow = null;
    target.tvPaymentWindow = null;
    target.tvLabelLeaveMessage = null;
    target.tvLeaveMessage = null;
    target.lyBottom = null;
    target.lyEdit = null;
    target.tvTradeCountTitle = null;
    target.tvTradeQuota = null;
    target.tvHarvest = null;
    target.tvCurrencyCode = null;
    target.etMoney = null;
    target.tvCryptoCurrency = null;
    target.etNumber = null;
    target.lyCurrencyInput = null;
    target.lyCryptoCurrencyInput = null;
    target.tvTradeOperationTip = null;

    // The listeners capture the constructor's target parameter, so they must be removed explicitly
    // to release the activity.
    createOrderView.setOnClickListener(null);
    createOrderView = null;
    contactView.setOnClickListener(null);
    contactView = null;
    soldOutView.setOnClickListener(null);
    soldOutView = null;
    discountExplainView.setOnClickListener(null);
    discountExplainView = null;
    editView.setOnClickListener(null);
    editView = null;
    // Runs last so the superclass clears its bindings after this class, the reverse of
    // construction.
    super.unbind();
  }
}
