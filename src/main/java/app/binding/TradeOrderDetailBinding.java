/*
 * Binds the views of the otc_trade_order_detail layout, an order detail screen with trade figures,
 * payment, discount and coupon rows, to typed, non-null fields. The inflate overloads build the
 * tree from that layout and pass its root to bind; bind can also be called on a tree made
 * elsewhere. bind checks all 33 required children by id in a fixed order and either builds the
 * instance through the private constructor or throws on the first one missing. Because
 * construction happens only after every check passes, each public field of an instance refers to a
 * live view. getRoot exposes the top ConstraintLayout.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.jalnevik.brirolio.R;

public final class TradeOrderDetailBinding implements ViewBinding {
  /**
   * The view given to bind, cast to ConstraintLayout; getRoot returns it.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Filled from R.id.clCoupon, one of the few camelCase ids in this layout (with ivCouponArrow,
   * ivIcon and tvCoupon); the R.id constant must match the layout id exactly, whatever its style.
   */
  @NonNull
  public final ConstraintLayout clCoupon;

  /**
   * Guideline views are looked up and cast like any other widget. They are required here too, so
   * removing a guideline from the layout makes bind throw.
   */
  @NonNull
  public final Guideline guidelineCenter;

  @NonNull
  public final Guideline guidelineLeft;

  @NonNull
  public final Guideline guidelineRight;

  @NonNull
  public final ImageView ivCouponArrow;

  @NonNull
  public final ImageView ivFlex;

  @NonNull
  public final ImageView ivIcon;

  @NonNull
  public final ImageView ivTradeAmountCopy;

  @NonNull
  public final ImageView ivTradeNoCopy;

  /**
   * line0 and line1 are declared as plain View, so their lookups accept any widget type. Only
   * their presence is checked.
   */
  @NonNull
  public final View line0;

  @NonNull
  public final View line1;

  /**
   * Typed FrameLayout. The assignment in bind casts the found view to FrameLayout, so the element
   * with ll_trade_action must be a FrameLayout or a subclass.
   */
  @NonNull
  public final FrameLayout llTradeAction;

  @NonNull
  public final LinearLayout llTradeNo;

  @NonNull
  public final TextView tvCoupon;

  @NonNull
  public final TextView tvDiscount;

  @NonNull
  public final TextView tvDiscountValue;

  /**
   * tvOppositeName, tvTradeAmount, tvTradeFee, tvTradeNo, tvTradePrice and tvTradeQty each have a
   * Head partner field bound from the same id with a _head suffix, for example tv_trade_fee and
   * tv_trade_fee_head.
   */
  @NonNull
  public final TextView tvOppositeName;

  @NonNull
  public final TextView tvOppositeNameHead;

  @NonNull
  public final TextView tvOrderStatus;

  @NonNull
  public final TextView tvPayCountDownTime;

  @NonNull
  public final TextView tvPayment;

  @NonNull
  public final TextView tvPaymentName;

  @NonNull
  public final TextView tvTradeAmount;

  @NonNull
  public final TextView tvTradeAmountHead;

  @NonNull
  public final TextView tvTradeFee;

  @NonNull
  public final TextView tvTradeFeeHead;

  @NonNull
  public final TextView tvTradeNo;

  @NonNull
  public final TextView tvTradeNoHead;

  @NonNull
  public final TextView tvTradePrice;

  @NonNull
  public final TextView tvTradePriceHead;

  @NonNull
  public final TextView tvTradeQty;

  @NonNull
  public final TextView tvTradeQtyHead;

  @NonNull
  public final TextView tvTradeTip;

  /**
   * Private constructor called only from bind after all lookups succeeded. It copies each
   * reference into its final field without any checks.
   */
  private TradeOrderDetailBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clCoupon, @NonNull Guideline guidelineCenter,
      @NonNull Guideline guidelineLeft, @NonNull Guideline guidelineRight,
      @NonNull ImageView ivCouponArrow, @NonNull ImageView ivFlex, @NonNull ImageView ivIcon,
      @NonNull ImageView ivTradeAmountCopy, @NonNull ImageView ivTradeNoCopy, @NonNull View line0,
      @NonNull View line1, @NonNull FrameLayout llTradeAction, @NonNull LinearLayout llTradeNo,
      @NonNull TextView tvCoupon, @NonNull TextView tvDiscount, @NonNull TextView tvDiscountValue,
      @NonNull TextView tvOppositeName, @NonNull TextView tvOppositeNameHead,
      @NonNull TextView tvOrderStatus, @NonNull TextView tvPayCountDownTime,
      @NonNull TextView tvPayment, @NonNull TextView tvPaymentName, @NonNull TextView tvTradeAmount,
      @NonNull TextView tvTradeAmountHead, @NonNull TextView tvTradeFee,
      @NonNull TextView tvTradeFeeHead, @NonNull TextView tvTradeNo,
      @NonNull TextView tvTradeNoHead, @NonNull TextView tvTradePrice,
      @NonNull TextView tvTradePriceHead, @NonNull TextView tvTradeQty,
      @NonNull TextView tvTradeQtyHead, @NonNull TextView tvTradeTip) {
    this.rootView = rootView;
    this.clCoupon = clCoupon;
    this.guidelineCenter = guidelineCenter;
    this.guidelineLeft = guidelineLeft;
    this.guidelineRight = guidelineRight;
    this.ivCouponArrow = ivCouponArrow;
    this.ivFlex = ivFlex;
    this.ivIcon = ivIcon;
    this.ivTradeAmountCopy = ivTradeAmountCopy;
    this.ivTradeNoCopy = ivTradeNoCopy;
    this.line0 = line0;
    this.line1 = line1;
    this.llTradeAction = llTradeAction;
    this.llTradeNo = llTradeNo;
    this.tvCoupon = tvCoupon;
    this.tvDiscount = tvDiscount;
    this.tvDiscountValue = tvDiscountValue;
    this.tvOppositeName = tvOppositeName;
    this.tvOppositeNameHead = tvOppositeNameHead;
    this.tvOrderStatus = tvOrderStatus;
    this.tvPayCountDownTime = tvPayCountDownTime;
    this.tvPayment = tvPayment;
    this.tvPaymentName = tvPaymentName;
    this.tvTradeAmount = tvTradeAmount;
    this.tvTradeAmountHead = tvTradeAmountHead;
    this.tvTradeFee = tvTradeFee;
    this.tvTradeFeeHead = tvTradeFeeHead;
    this.tvTradeNo = tvTradeNo;
    this.tvTradeNoHead = tvTradeNoHead;
    this.tvTradePrice = tvTradePrice;
    this.tvTradePriceHead = tvTradePriceHead;
    this.tvTradeQty = tvTradeQty;
    this.tvTradeQtyHead = tvTradeQtyHead;
    this.tvTradeTip = tvTradeTip;
  }

  /**
   * Returns the stored root, the same object bind received.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Delegates with a null parent and attachToParent false, so the returned tree is detached and
   * its root has no parent-derived layout params.
   */
  @NonNull
  public static TradeOrderDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TradeOrderDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false as attachToRoot keeps the return value as the layout's own root even when
    // parent is given; if it were the parent, bind would search the parent and cast it to
    // ConstraintLayout instead.
    final View root = inflater.inflate(R.layout.otc_trade_order_detail, parent, false);
    // Attaching is done here by hand, which requires a non-null parent whenever attachToParent is
    // true.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Walks the 33 ids from clCoupon to tv_trade_tip, assigning each found view to a variable of its
   * field's type; the first null result breaks out with id still holding the failed constant. A
   * view present under the right id but of the wrong class fails with ClassCastException at its
   * assignment instead. Example: a tree missing both tv_discount and tv_trade_tip reports only
   * tv_discount, since it is checked first.
   */
  @NonNull
  public static TradeOrderDetailBinding bind(@NonNull View rootView) {
    // Any missing view leaves the block with its id kept for the error message.
    int id;
    missingId: {
      id = R.id.clCoupon;
      ConstraintLayout clCoupon = ViewBindings.findChildViewById(rootView, id);
      if (clCoupon == null) {
        break missingId;
      }

      id = R.id.guideline_center;
      Guideline guidelineCenter = ViewBindings.findChildViewById(rootView, id);
      if (guidelineCenter == null) {
        break missingId;
      }

      id = R.id.guideline_left;
      Guideline guidelineLeft = ViewBindings.findChildViewById(rootView, id);
      if (guidelineLeft == null) {
        break missingId;
      }

      id = R.id.guideline_right;
      Guideline guidelineRight = ViewBindings.findChildViewById(rootView, id);
      if (guidelineRight == null) {
        break missingId;
      }

      id = R.id.ivCouponArrow;
      ImageView ivCouponArrow = ViewBindings.findChildViewById(rootView, id);
      if (ivCouponArrow == null) {
        break missingId;
      }

      id = R.id.iv_flex;
      ImageView ivFlex = ViewBindings.findChildViewById(rootView, id);
      if (ivFlex == null) {
        break missingId;
      }

      id = R.id.ivIcon;
      ImageView ivIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivIcon == null) {
        break missingId;
      }

      id = R.id.iv_trade_amount_copy;
      ImageView ivTradeAmountCopy = ViewBindings.findChildViewById(rootView, id);
      if (ivTradeAmountCopy == null) {
        break missingId;
      }

      id = R.id.iv_trade_no_copy;
      ImageView ivTradeNoCopy = ViewBindings.findChildViewById(rootView, id);
      if (ivTradeNoCopy == null) {
        break missingId;
      }

      // No type check applies to line_0 and line_1 beyond being a View, so any widget with these
      // ids satisfies the lookup.
      id = R.id.line_0;
      View line0 = ViewBindings.findChildViewById(rootView, id);
      if (line0 == null) {
        break missingId;
      }

      id = R.id.line_1;
      View line1 = ViewBindings.findChildViewById(rootView, id);
      if (line1 == null) {
        break missingId;
      }

      id = R.id.ll_trade_action;
      FrameLayout llTradeAction = ViewBindings.findChildViewById(rootView, id);
      if (llTradeAction == null) {
        break missingId;
      }

      id = R.id.ll_trade_no;
      LinearLayout llTradeNo = ViewBindings.findChildViewById(rootView, id);
      if (llTradeNo == null) {
        break missingId;
      }

      id = R.id.tvCoupon;
      TextView tvCoupon = ViewBindings.findChildViewById(rootView, id);
      if (tvCoupon == null) {
        break missingId;
      }

      id = R.id.tv_discount;
      TextView tvDiscount = ViewBindings.findChildViewById(rootView, id);
      if (tvDiscount == null) {
        break missingId;
      }

      id = R.id.tv_discount_value;
      TextView tvDiscountValue = ViewBindings.findChildViewById(rootView, id);
      if (tvDiscountValue == null) {
        break missingId;
      }

      id = R.id.tv_opposite_name;
      TextView tvOppositeName = ViewBindings.findChildViewById(rootView, id);
      if (tvOppositeName == null) {
        break missingId;
      }

      id = R.id.tv_opposite_name_head;
      TextView tvOppositeNameHead = ViewBindings.findChildViewById(rootView, id);
      if (tvOppositeNameHead == null) {
        break missingId;
      }

      id = R.id.tv_order_status;
      TextView tvOrderStatus = ViewBindings.findChildViewById(rootView, id);
      if (tvOrderStatus == null) {
        break missingId;
      }

      id = R.id.tv_pay_count_down_time;
      TextView tvPayCountDownTime = ViewBindings.findChildViewById(rootView, id);
      if (tvPayCountDownTime == null) {
        break missingId;
      }

      id = R.id.tv_payment;
      TextView tvPayment = ViewBindings.findChildViewById(rootView, id);
      if (tvPayment == null) {
        break missingId;
      }

      id = R.id.tv_payment_name;
      TextView tvPaymentName = ViewBindings.findChildViewById(rootView, id);
      if (tvPaymentName == null) {
        break missingId;
      }

      // The amount, fee, number, price and quantity rows are each checked value first, then head,
      // so a row missing both reports the value id.
      id = R.id.tv_trade_amount;
      TextView tvTradeAmount = ViewBindings.findChildViewById(rootView, id);
      if (tvTradeAmount == null) {
        break missingId;
      }

      id = R.id.tv_trade_amount_head;
      TextView tvTradeAmountHead = ViewBindings.findChildViewById(rootView, id);
      if (tvTradeAmountHead == null) {
        break missingId;
      }

      id = R.id.tv_trade_fee;
      TextView tvTradeFee = ViewBindings.findChildViewById(rootView, id);
      if (tvTradeFee == null) {
        break missingId;
      }

      id = R.id.tv_trade_fee_head;
      TextView tvTradeFeeHead = ViewBindings.findChildViewById(rootView, id);
      if (tvTradeFeeHead == null) {
        break missingId;
      }

      id = R.id.tv_trade_no;
      TextView tvTradeNo = ViewBindings.findChildViewById(rootView, id);
      if (tvTradeNo == null) {
        break missingId;
      }

      id = R.id.tv_trade_no_head;
      TextView tvTradeNoHead = ViewBindings.findChildViewById(rootView, id);
      if (tvTradeNoHead == null) {
        break missingId;
      }

      id = R.id.tv_trade_price;
      TextView tvTradePrice = ViewBindings.findChildViewById(rootView, id);
      if (tvTradePrice == null) {
        break missingId;
      }

      id = R.id.tv_trade_price_head;
      TextView tvTradePriceHead = ViewBindings.findChildViewById(rootView, id);
      if (tvTradePriceHead == null) {
        break missingId;
      }

      id = R.id.tv_trade_qty;
      TextView tvTradeQty = ViewBindings.findChildViewById(rootView, id);
      if (tvTradeQty == null) {
        break missingId;
      }

      id = R.id.tv_trade_qty_head;
      TextView tvTradeQtyHead = ViewBindings.findChildViewById(rootView, id);
      if (tvTradeQtyHead == null) {
        break missingId;
      }

      id = R.id.tv_trade_tip;
      TextView tvTradeTip = ViewBindings.findChildViewById(rootView, id);
      if (tvTradeTip == null) {
        break missingId;
      }

      // Reached only after the last lookup succeeded. The cast of rootView is the final check and
      // throws ClassCastException if the layout's top element is not a ConstraintLayout.
      return new TradeOrderDetailBinding((ConstraintLayout) rootView, clCoupon, guidelineCenter,
          guidelineLeft, guidelineRight, ivCouponArrow, ivFlex, ivIcon, ivTradeAmountCopy,
          ivTradeNoCopy, line0, line1, llTradeAction, llTradeNo, tvCoupon, tvDiscount,
          tvDiscountValue, tvOppositeName, tvOppositeNameHead, tvOrderStatus, tvPayCountDownTime,
          tvPayment, tvPaymentName, tvTradeAmount, tvTradeAmountHead, tvTradeFee, tvTradeFeeHead,
          tvTradeNo, tvTradeNoHead, tvTradePrice, tvTradePriceHead, tvTradeQty, tvTradeQtyHead,
          tvTradeTip);
    }
    // Resolves the id left by the failed lookup into a package:id/name string; for a missing
    // tv_trade_tip the message ends in id/tv_trade_tip.
    String missingId = rootView.getResources().getResourceName(id);
    // Thrown instead of returning a binding, so a caller never receives an instance with a null
    // field.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
