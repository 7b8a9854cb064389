/*
 * Wires OrderDetailActivity's view fields and click handlers to its layout, and later undoes that
 * wiring. The constructor looks up each view by resource id under a root view and stores it in a
 * field of the target activity. For clickable views it also attaches a listener that calls the
 * matching method on the activity, and it keeps eleven of those clickable views in this object's
 * own fields. unbind() may run only once after construction: it nulls every field it set on the
 * activity, then detaches the listeners through the views kept here, and afterwards the activity's
 * view fields are null.
 */
package com.jalnevik.brirolio.ui.message;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.jalnevik.brirolio.R;
import com.jalnevik.brirolio.lib.widget.PaymentTypeView;
import com.jalnevik.brirolio.ui.message.adapter.MessageRecyclerView;
import com.jalnevik.brirolio.view.TitleView;

public class OrderDetailActivity_ViewBinding implements Unbinder {
  /**
   * Activity whose fields are filled. unbind() sets this to null, and that null is how a second
   * unbind() call is detected.
   */
  private OrderDetailActivity target;

  /**
   * Kept only so unbind() can remove the click listener attached to this view; the other View
   * fields of this object serve the same purpose.
   */
  private View tvTradeNoView;

  private View tvTradeAmountView;

  private View tvOppositeNameView;

  private View ivFlexView;

  private View inputBuyerNameView;

  private View ensureBuyerNameView;

  /**
   * Copy icon that is separate from the trade-number text but routed to the same clickCopyTradeNo
   * handler, so both views trigger one action.
   */
  private View ivTradeNoCopyView;

  private View ivTradeAmountCopyView;

  /**
   * The photo, camera and video actions have no field on the activity; these references exist only
   * so their listeners can be cleared.
   */
  private View tvSelectPhotoView;

  private View tvTakePhotoView;

  private View tvTakeVideoView;

  /**
   * Binds against the activity's window decor view, so every id is searched across the whole
   * window content; the content must already be set, or the first required lookup throws.
   */
  @UiThread
  public OrderDetailActivity_ViewBinding(OrderDetailActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * Binds target to views found under source. Each findRequiredView call throws
   * IllegalStateException naming the quoted field or method when the id is absent, and the AsType
   * and castView variants also throw when the view is not of the requested class. A layout change
   * that drops or retypes one of these ids therefore fails here at bind time, not later with a
   * NullPointerException.
   */
  @UiThread
  public OrderDetailActivity_ViewBinding(final OrderDetailActivity target, View source) {
    this.target = target;

    // Reused holder for views that get both a field and a listener, or only a listener, so each
    // view can be cast, stored and wired in turn.
    View view;
    // Plain findRequiredView returns an untyped View with no class check; tv_payment and
    // tv_discount below are bound the same way.
    target.rootView = Utils.findRequiredView(source, R.id.root_view, "field 'rootView'");
    target.titleView = Utils.findRequiredViewAsType(source, R.id.view_title, "field 'titleView'", TitleView.class);
    target.tvImStatus = Utils.findRequiredViewAsType(source, R.id.tv_im_status, "field 'tvImStatus'", TextView.class);
    target.tvSafeTip = Utils.findRequiredViewAsType(source, R.id.tv_safe_tip, "field 'tvSafeTip'", TextView.class);
    target.beforeOrderDetailView = Utils.findRequiredView(source, R.id.root_before_order_detail, "field 'beforeOrderDetailView'");
    target.tvUnitPrice = Utils.findRequiredViewAsType(source, R.id.tv_price, "field 'tvUnitPrice'", TextView.class);
    target.tvAmountLimit = Utils.findRequiredViewAsType(source, R.id.tv_amount_limit, "field 'tvAmountLimit'", TextView.class);
    target.tvPaymentBefore = Utils.findRequiredViewAsType(source, R.id.tv_payment_before, "field 'tvPaymentBefore'", TextView.class);
    target.tvPaymentNameBefore = Utils.findRequiredViewAsType(source, R.id.tv_payment_name_before, "field 'tvPaymentNameBefore'", TextView.class);
    target.ivPaymentIconBefore = Utils.findRequiredViewAsType(source, R.id.iv_payment_icon_before, "field 'ivPaymentIconBefore'", ImageView.class);
    target.tvOperatorBeforeOrder = Utils.findRequiredViewAsType(source, R.id.tv_operator_before_order, "field 'tvOperatorBeforeOrder'", TextView.class);
    target.orderDetailView = Utils.findRequiredView(source, R.id.root_order_detail, "field 'orderDetailView'");
    target.tvStatus = Utils.findRequiredViewAsType(source, R.id.tv_order_status, "field 'tvStatus'", TextView.class);
    target.tvPayCountDownTime = Utils.findRequiredViewAsType(source, R.id.tv_pay_count_down_time, "field 'tvPayCountDownTime'", TextView.class);
    target.tvTradeTip = Utils.findRequiredViewAsType(source, R.id.tv_trade_tip, "field 'tvTradeTip'", TextView.class);
    // Lookup and cast are split so one view can be stored on the activity, kept in tvTradeNoView
    // for unbind(), and given a listener; the description names both the field and the method for
    // the error message.
    view = Utils.findRequiredView(source, R.id.tv_trade_no, "field 'tvTradeNo' and method 'clickCopyTradeNo'");
    target.tvTradeNo = Utils.castView(view, R.id.tv_trade_no, "field 'tvTradeNo'", TextView.class);
    tvTradeNoView = view;
    // DebouncingOnClickListener drops further clicks on any debounced view until the main thread
    // has run again after the first one. The anonymous class captures target, which is why
    // unbind() must remove it.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.clickCopyTradeNo();
      }
    });
    // The amount text and the amount copy icon bound further down both reach clickCopyTradeAmount.
    view = Utils.findRequiredView(source, R.id.tv_trade_amount, "field 'tvTradeAmount' and method 'clickCopyTradeAmount'");
    target.tvTradeAmount = Utils.castView(view, R.id.tv_trade_amount, "field 'tvTradeAmount'", TextView.class);
    tvTradeAmountView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.clickCopyTradeAmount();
      }
    });
    target.tradeQtyHeadView = Utils.findRequiredView(source, R.id.tv_trade_qty_head, "field 'tradeQtyHeadView'");
    target.tvTradeQty = Utils.findRequiredViewAsType(source, R.id.tv_trade_qty, "field 'tvTradeQty'", TextView.class);
    target.tradePriceHeadView = Utils.findRequiredView(source, R.id.tv_trade_price_head, "field 'tradePriceHeadView'");
    target.tvTradePrice = Utils.findRequiredViewAsType(source, R.id.tv_trade_price, "field 'tvTradePrice'", TextView.class);
    target.tvPayment = Utils.findRequiredView(source, R.id.tv_payment, "field 'tvPayment'");
    target.tvPaymentName = Utils.findRequiredViewAsType(source, R.id.tv_payment_name, "field 'tvPaymentName'", TextView.class);
    target.viewPaymentTypeView = Utils.findRequiredViewAsType(source, R.id.view_payment, "field 'viewPaymentTypeView'", PaymentTypeView.class);
    target.tvDiscount = Utils.findRequiredView(source, R.id.tv_discount, "field 'tvDiscount'");
    target.tvDiscountValue = Utils.findRequiredViewAsType(source, R.id.tv_discount_value, "field 'tvDiscountValue'", TextView.class);
    target.tradeFeeHeadView = Utils.findRequiredView(source, R.id.tv_trade_fee_head, "field 'tradeFeeHeadView'");
    target.tvTradeFee = Utils.findRequiredViewAsType(source, R.id.tv_trade_fee, "field 'tvTradeFee'", TextView.class);
    target.tvOppositeNameHead = Utils.findRequiredViewAsType(source, R.id.tv_opposite_name_head, "field 'tvOppositeNameHead'", TextView.class);
    // The opposite party's name is both a typed field and a click target routed to
    // clickOppositeName.
    view = Utils.findRequiredView(source, R.id.tv_opposite_name, "field 'tvOppositeName' and method 'clickOppositeName'");
    target.tvOppositeName = Utils.castView(view, R.id.tv_opposite_name, "field 'tvOppositeName'", TextView.class);
    tvOppositeNameView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.clickOppositeName();
      }
    });
    // ivFlex is stored as an ImageView and also wired to clickFlex, so it is kept in ivFlexView
    // for unbind().
    view = Utils.findRequiredView(source, R.id.iv_flex, "field 'ivFlex' and method 'clickFlex'");
    target.ivFlex = Utils.castView(view, R.id.iv_flex, "field 'ivFlex'", ImageView.class);
    ivFlexView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.clickFlex();
      }
    });
    target.line1 = Utils.findRequiredView(source, R.id.line_1, "field 'line1'");
    target.tvTradeCancel = Utils.findRequiredViewAsType(source, R.id.tv_trade_cancel, "field 'tvTradeCancel'", TextView.class);
    target.tvTradeOtherOperator = Utils.findRequiredViewAsType(source, R.id.tv_trade_other_operator, "field 'tvTradeOtherOperator'", TextView.class);
    target.tvTradeFinishOperator = Utils.findRequiredViewAsType(source, R.id.tv_trade_finish_operator, "field 'tvTradeFinishOperator'", TextView.class);
    target.messageRecyclerView = Utils.findRequiredViewAsType(source, R.id.recycler_view_message, "field 'messageRecyclerView'", MessageRecyclerView.class);
    target.etMessageInput = Utils.findRequiredViewAsType(source, R.id.et_message_input, "field 'etMessageInput'", EditText.class);
    target.lvChatBeforeOrder = Utils.findRequiredViewAsType(source, R.id.lv_chat_before_order, "field 'lvChatBeforeOrder'", ListView.class);
    target.tvChatBeforeOrderRemind = Utils.findRequiredViewAsType(source, R.id.tv_chat_before_order_remind, "field 'tvChatBeforeOrderRemind'", TextView.class);
    target.bottomInputView = Utils.findRequiredView(source, R.id.ll_bottom_input, "field 'bottomInputView'");
    target.ivInputSwitch = Utils.findRequiredViewAsType(source, R.id.iv_input_switch, "field 'ivInputSwitch'", ImageView.class);
    target.tvSendText = Utils.findRequiredViewAsType(source, R.id.tv_send_text, "field 'tvSendText'", TextView.class);
    target.ivInputMore = Utils.findRequiredViewAsType(source, R.id.iv_input_more, "field 'ivInputMore'", ImageView.class);
    target.llInputBottomContainer = Utils.findRequiredViewAsType(source, R.id.ll_input_bottom_container, "field 'llInputBottomContainer'", LinearLayout.class);
    target.frequentSentencesView = Utils.findRequiredView(source, R.id.ll_frequent_sentences, "field 'frequentSentencesView'");
    target.frequentSentenceAddView = Utils.findRequiredView(source, R.id.ll_frequent_sentence_add, "field 'frequentSentenceAddView'");
    target.inputMoreView = Utils.findRequiredView(source, R.id.ll_input_more, "field 'inputMoreView'");
    // This container gets no typed field. The activity's inputBuyerNameView and this object's
    // field of the same name hold the same view; the latter is kept only for unbind().
    view = Utils.findRequiredView(source, R.id.fl_input_buyer_name, "field 'inputBuyerNameView' and method 'clickInputBuyerNameView'");
    target.inputBuyerNameView = view;
    inputBuyerNameView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.clickInputBuyerNameView();
      }
    });
    target.etBuyerCollectName = Utils.findRequiredViewAsType(source, R.id.et_buyer_collect_name, "field 'etBuyerCollectName'", EditText.class);
    // Same pattern as the buyer-name container: an untyped activity field, plus a local reference
    // kept so the clickEnsureBuyerNameView listener can be removed.
    view = Utils.findRequiredView(source, R.id.ll_ensure_buyer_name, "field 'ensureBuyerNameView' and method 'clickEnsureBuyerNameView'");
    target.ensureBuyerNameView = view;
    ensureBuyerNameView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.clickEnsureBuyerNameView();
      }
    });
    target.tvTipNameValue = Utils.findRequiredViewAsType(source, R.id.tv_ensure_buyer_title, "field 'tvTipNameValue'", TextView.class);
    // The commit button and the match and mismatch buttons are bound as fields only; no click
    // listener is attached to them here.
    target.btnCommitBuyerName = Utils.findRequiredView(source, R.id.btn_commit_buyer_collect_name, "field 'btnCommitBuyerName'");
    target.btnRealNameMatch = Utils.findRequiredView(source, R.id.tv_real_name_match, "field 'btnRealNameMatch'");
    target.btnRealNameNotMatch = Utils.findRequiredView(source, R.id.tv_real_name_not_match, "field 'btnRealNameNotMatch'");
    // Bound only for its click. The description names just the method because there is no activity
    // field for this view.
    view = Utils.findRequiredView(source, R.id.iv_trade_no_copy, "method 'clickCopyTradeNo'");
    ivTradeNoCopyView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.clickCopyTradeNo();
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_trade_amount_copy, "method 'clickCopyTradeAmount'");
    ivTradeAmountCopyView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.clickCopyTradeAmount();
      }
    });
    // The three media actions call clickSelectPhoto, clickTakePhoto and clickTakeVideo. Like the
    // copy icons, their views are held only here and in unbind().
    view = Utils.findRequiredView(source, R.id.tv_select_photo, "method 'clickSelectPhoto'");
    tvSelectPhotoView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.clickSelectPhoto();
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_take_photo, "method 'clickTakePhoto'");
    tvTakePhotoView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.clickTakePhoto();
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_take_video, "method 'clickTakeVideo'");
    tvTakeVideoView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.clickTakeVideo();
      }
    });
    // Builds fixed four-slot arrays for the ids ending _0 to _3. The required lookups throw
    // instead of returning null, so arrayFilteringNull keeps all four entries. Index i of
    // frequentSentenceViews and index i of tvFrequentSentences therefore share suffix i; for
    // example, index 2 pairs ll_frequent_sentence_2 with tv_frequent_sentence_2.
    target.frequentSentenceViews = Utils.arrayFilteringNull(new View[]{Utils.findRequiredView(source, R.id.ll_frequent_sentence_0, "field 'frequentSentenceViews'"), Utils.findRequiredView(source, R.id.ll_frequent_sentence_1, "field 'frequentSentenceViews'"), Utils.findRequiredView(source, R.id.ll_frequent_sentence_2, "field 'frequentSentenceViews'"), Utils.findRequiredView(source, R.id.ll_frequent_sentence_3, "field 'frequentSentenceViews'")});
    target.tvFrequentSentences = Utils.arrayFilteringNull(new TextView[]{Utils.findRequiredViewAsType(source, R.id.tv_frequent_sentence_0, "field 'tvFrequentSentences'", TextView.class), Utils.findRequiredViewAsType(source, R.id.tv_frequent_sentence_1, "field 'tvFrequentSentences'", TextView.class), Utils.findRequiredViewAsType(source, R.id.tv_frequent_sentence_2, "field 'tvFrequentSentences'", TextView.class), Utils.findRequiredViewAsType(source, R.id.tv_frequent_sentence_3, "field 'tvFrequentSentences'", TextView.class)});
  }

  @Override
  @CallSuper
  public void unbind() {
    OrderDetailActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Every activity field set in the constructor is nulled, including the two arrays, so the
    // activity stops referencing the view tree.
    target.rootView = null;
    target.titleView = null;
    target.tvImStatus = null;
    target.tvSafeTip = null;
    target.beforeOrderDetailView = null;
    target.tvUnitPrice = null;
    target.tvAmountLimit = null;
    target.tvPaymentBefore = null;
    target.tvPaymentNameBefore = null;
    target.ivPaymentIconBefore = null;
    target.tvOperatorBeforeOrder = null;
    target.orderDetailView = null;
    target.tvStatus = null;
    target.tvPayCountDownTime = null;
    target.tvTradeTip = null;
    target.tvTradeNo = null;
    target.tvTradeAmount = null;
    target.tradeQtyHeadView = null;
    target.tvTradeQty = null;
    target.tradePriceHeadView = null;
    target.tvTradePrice = null;
    target.tvPayment = null;
    target.tvPaymentName = null;
    target.viewPaymentTypeView = null;
    target.tvDiscount = null;
    target.tvDiscountValue = null;
    target.tradeFeeHeadView = null;
    target.tvTradeFee = null;
    target.tvOppositeNameHead = null;
    target.tvOppositeName = null;
    target.ivFlex = null;
    target.line1 = null;
    target.tvTradeCancel = null;
    target.tvTradeOtherOperator = null;
    target.tvTradeFinishOperator = null;
    target.messageRecyclerView = null;
    target.etMessageInput = null;
    target.lvChatBeforeOrder = null;
    target.tvChatBeforeOrderRemind = null;
    target.bottomInputView = null;
    target.ivInputSwitch = null;
    target.tvSendText = null;
    target.ivInputMore = null;
    target.llInputBottomContainer = null;
    target.frequentSentencesView = null;
    target.frequentSentenceAddView = null;
    target.inputMoreView = null;
    target.inputBuyerNameView = null;
    target.etBuyerCollectName = null;
    target.ensureBuyerNameView = null;
    target.tvTipNameValue = null;
    target.btnCommitBuyerName = null;
    target.btnRealNameMatch = null;
    target.btnRealNameNotMatch = null;
    target.frequentSentenceViews = null;
    target.tvFrequentSentences = null;

    // Each anonymous listener holds the activity, so listeners are removed before the references
    // are dropped; a view outliving this call would otherwise keep the activity reachable. These
    // fields are dereferenced without null checks, so they rely on the constructor having
    // finished.
    tvTradeNoView.setOnClickListener(null);
    tvTradeNoView = null;
    tvTradeAmountView.setOnClickListener(null);
    tvTradeAmountView = null;
    tvOppositeNameView.setOnClickListener(null);
    tvOppositeNameView = null;
    ivFlexView.setOnClickListener(null);
    ivFlexView = null;
    inputBuyerNameView.setOnClickListener(null);
    inputBuyerNameView = null;
    ensureBuyerNameView.setOnClickListener(null);
    ensureBuyerNameView = null;
    ivTradeNoCopyView.setOnClickListener(null);
    ivTradeNoCopyView = null;
    ivTradeAmountCopyView.setOnClickListener(null);
    ivTradeAmountCopyView = null;
    tvSelectPhotoView.setOnClickListener(null);
    tvSelectPhotoView = null;
    tvTakePhotoView.setOnClickListener(null);
    tvTakePhotoView = null;
    tvTakeVideoView.setOnClickListener(null);
    tvTakeVideoView = null;
  }
}
