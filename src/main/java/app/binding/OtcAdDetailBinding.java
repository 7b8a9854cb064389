/*
 * Gives typed, non-null references to the root and 58 child views of the otc_ad_detail layout, so
 * callers can reach them without their own id lookups. Either inflate builds the view tree from
 * that layout resource, attaches it to a parent if asked, and then passes the root to bind. bind
 * looks up each child id under the root in a fixed order and, only when all are found, hands them
 * to the private constructor in one call. No binding can exist with a missing child: the first
 * absent id stops the work with a NullPointerException that names that id's resource. getRoot
 * returns the same view that bind received, cast to ConstraintLayout.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioGroup;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatRadioButton;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.jalnevik.brirolio.R;
import com.jalnevik.brirolio.lib.widget.TextImageView;
import com.jalnevik.brirolio.support.view.StatefulLayout;
import com.jalnevik.brirolio.view.TitleView;

/**
 * Instances come only from bind, because the constructor is private. Each field is final, so a
 * binding keeps the views it found at bind time for as long as it lives, even if the hierarchy is
 * changed later.
 */
public final class OtcAdDetailBinding implements ViewBinding {
  /**
   * Private and exposed only through getRoot. It is the view passed to bind, so it is the layout
   * root itself and not one of the children looked up under it.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * The constructor is the only place the public fields are set, and bind reaches it only after
   * every lookup has returned non-null. Callers can therefore use these fields without null
   * checks.
   */
  @NonNull
  public final Button btnCreateOrder;

  @NonNull
  public final Button btnEdit;

  @NonNull
  public final Button btnEditOperate;

  @NonNull
  public final ConstraintLayout clCoupon;

  @NonNull
  public final ConstraintLayout clInput;

  @NonNull
  public final View dividerLine0;

  @NonNull
  public final View dividerLine1;

  @NonNull
  public final View dividerLine2;

  @NonNull
  public final EditText etMoney;

  @NonNull
  public final EditText etNumber;

  /**
   * Both guidelines are ConstraintLayout helper views. They are bound like any other view and must
   * be present, or bind fails the same way as for a visible widget.
   */
  @NonNull
  public final Guideline guidelineLeft;

  @NonNull
  public final Guideline guidelineRight;

  @NonNull
  public final View inputLine;

  @NonNull
  public final TextImageView ivAvatar;

  @NonNull
  public final ImageView ivDiscountExplain;

  @NonNull
  public final ImageView ivEquivalence;

  @NonNull
  public final ImageView ivEquivalentDescribe;

  @NonNull
  public final ImageView ivIcon;

  @NonNull
  public final ImageView ivRealName;

  @NonNull
  public final LinearLayout laEquivalent;

  @NonNull
  public final LinearLayout llAdvertiserEdit;

  @NonNull
  public final LinearLayout lyBottom;

  @NonNull
  public final ConstraintLayout lyEdit;

  @NonNull
  public final ConstraintLayout lyHeader;

  /**
   * Only the reference is exposed here. This class sets no adapter or layout manager on the list,
   * so that setup happens wherever the binding is used.
   */
  @NonNull
  public final RecyclerView paymentTypeView;

  @NonNull
  public final AppCompatRadioButton rbCurrencyLeft;

  @NonNull
  public final AppCompatRadioButton rbCurrencyRight;

  @NonNull
  public final RadioGroup rgCurrencySwitch;

  @NonNull
  public final StatefulLayout statefulLayout;

  @NonNull
  public final ScrollView svContent;

  @NonNull
  public final TextView tvAll;

  @NonNull
  public final TextView tvAmountLimit;

  @NonNull
  public final TextView tvContact;

  @NonNull
  public final TextView tvCoupon;

  @NonNull
  public final TextView tvCryptoCurrency;

  @NonNull
  public final TextView tvCurrencyCode;

  @NonNull
  public final TextView tvDiscount;

  @NonNull
  public final TextView tvDiscountValue;

  @NonNull
  public final TextView tvEquivalentCryptoCurrency;

  @NonNull
  public final TextView tvEquivalentCurrency;

  @NonNull
  public final TextView tvLabelLeaveMessage;

  @NonNull
  public final TextView tvLabelPaymentWindow;

  @NonNull
  public final TextView tvLabelPayments;

  @NonNull
  public final TextView tvLabelPrice;

  @NonNull
  public final TextView tvLabelQuota;

  @NonNull
  public final TextView tvLeaveMessage;

  @NonNull
  public final TextView tvNickName;

  @NonNull
  public final TextView tvOtcAsset;

  @NonNull
  public final TextView tvPaymentWindow;

  @NonNull
  public final TextView tvPrice;

  @NonNull
  public final TextView tvReputation;

  @NonNull
  public final TextView tvTradeCountTitle;

  @NonNull
  public final TextView tvTradeOperationTip;

  @NonNull
  public final TextView tvTradeOperationTitle;

  @NonNull
  public final TextView tvTradeQuota;

  @NonNull
  public final View verticalLine;

  @NonNull
  public final View verticalLine2;

  /**
   * Last field, matching the last lookup in bind and the last constructor parameter. A new view
   * must be added in the same position in the field list, the parameter list, the bind lookups and
   * the constructor call.
   */
  @NonNull
  public final TitleView viewTitle;

  private OtcAdDetailBinding(@NonNull ConstraintLayout rootView,
      @NonNull Button btnCreateOrder, @NonNull Button btnEdit,
      @NonNull Button btnEditOperate, @NonNull ConstraintLayout clCoupon,
      @NonNull ConstraintLayout clInput, @NonNull View dividerLine0, @NonNull View dividerLine1,
      @NonNull View dividerLine2, @NonNull EditText etMoney, @NonNull EditText etNumber,
      @NonNull Guideline guidelineLeft, @NonNull Guideline guidelineRight,
      @NonNull View inputLine, @NonNull TextImageView ivAvatar,
      @NonNull ImageView ivDiscountExplain, @NonNull ImageView ivEquivalence,
      @NonNull ImageView ivEquivalentDescribe, @NonNull ImageView ivIcon,
      @NonNull ImageView ivRealName, @NonNull LinearLayout laEquivalent,
      @NonNull LinearLayout llAdvertiserEdit, @NonNull LinearLayout lyBottom,
      @NonNull ConstraintLayout lyEdit, @NonNull ConstraintLayout lyHeader,
      @NonNull RecyclerView paymentTypeView, @NonNull AppCompatRadioButton rbCurrencyLeft,
      @NonNull AppCompatRadioButton rbCurrencyRight, @NonNull RadioGroup rgCurrencySwitch,
      @NonNull StatefulLayout statefulLayout, @NonNull ScrollView svContent,
      @NonNull TextView tvAll, @NonNull TextView tvAmountLimit, @NonNull TextView tvContact,
      @NonNull TextView tvCoupon, @NonNull TextView tvCryptoCurrency,
      @NonNull TextView tvCurrencyCode, @NonNull TextView tvDiscount,
      @NonNull TextView tvDiscountValue, @NonNull TextView tvEquivalentCryptoCurrency,
      @NonNull TextView tvEquivalentCurrency, @NonNull TextView tvLabelLeaveMessage,
      @NonNull TextView tvLabelPaymentWindow, @NonNull TextView tvLabelPayments,
      @NonNull TextView tvLabelPrice, @NonNull TextView tvLabelQuota,
      @NonNull TextView tvLeaveMessage, @NonNull TextView tvNickName, @NonNull TextView tvOtcAsset,
      @NonNull TextView tvPaymentWindow, @NonNull TextView tvPrice, @NonNull TextView tvReputation,
      @NonNull TextView tvTradeCountTitle, @NonNull TextView tvTradeOperationTip,
      @NonNull TextView tvTradeOperationTitle, @NonNull TextView tvTradeQuota,
      @NonNull View verticalLine, @NonNull View verticalLine2, @NonNull TitleView viewTitle) {
    // rootView is kept privately for getRoot. The remaining 57 assignments fill the public fields
    // one-to-one from the parameters of the same name.
    this.rootView = rootView;
    this.btnCreateOrder = btnCreateOrder;
    this.btnEdit = btnEdit;
    this.btnEditOperate = btnEditOperate;
    this.clCoupon = clCoupon;
    this.clInput = clInput;
    this.dividerLine0 = dividerLine0;
    this.dividerLine1 = dividerLine1;
    this.dividerLine2 = dividerLine2;
    this.etMoney = etMoney;
    this.etNumber = etNumber;
    this.guidelineLeft = guidelineLeft;
    this.guidelineRight = guidelineRight;
    this.inputLine = inputLine;
    this.ivAvatar = ivAvatar;
    this.ivDiscountExplain = ivDiscountExplain;
    this.ivEquivalence = ivEquivalence;
    this.ivEquivalentDescribe = ivEquivalentDescribe;
    this.ivIcon = ivIcon;
    this.ivRealName = ivRealName;
    this.laEquivalent = laEquivalent;
    this.llAdvertiserEdit = llAdvertiserEdit;
    this.lyBottom = lyBottom;
    this.lyEdit = lyEdit;
    this.lyHeader = lyHeader;
    this.paymentTypeView = paymentTypeView;
    this.rbCurrencyLeft = rbCurrencyLeft;
    this.rbCurrencyRight = rbCurrencyRight;
    this.rgCurrencySwitch = rgCurrencySwitch;
    this.statefulLayout = statefulLayout;
    this.svContent = svContent;
    this.tvAll = tvAll;
    this.tvAmountLimit = tvAmountLimit;
    this.tvContact = tvContact;
    this.tvCoupon = tvCoupon;
    this.tvCryptoCurrency = tvCryptoCurrency;
    this.tvCurrencyCode = tvCurrencyCode;
    this.tvDiscount = tvDiscount;
    this.tvDiscountValue = tvDiscountValue;
    this.tvEquivalentCryptoCurrency = tvEquivalentCryptoCurrency;
    this.tvEquivalentCurrency = tvEquivalentCurrency;
    this.tvLabelLeaveMessage = tvLabelLeaveMessage;
    this.tvLabelPaymentWindow = tvLabelPaymentWindow;
    this.tvLabelPayments = tvLabelPayments;
    this.tvLabelPrice = tvLabelPrice;
    this.tvLabelQuota = tvLabelQuota;
    this.tvLeaveMessage = tvLeaveMessage;
    this.tvNickName = tvNickName;
    this.tvOtcAsset = tvOtcAsset;
    this.tvPaymentWindow = tvPaymentWindow;
    this.tvPrice = tvPrice;
    this.tvReputation = tvReputation;
    this.tvTradeCountTitle = tvTradeCountTitle;
    this.tvTradeOperationTip = tvTradeOperationTip;
    this.tvTradeOperationTitle = tvTradeOperationTitle;
    this.tvTradeQuota = tvTradeQuota;
    this.verticalLine = verticalLine;
    this.verticalLine2 = verticalLine2;
    this.viewTitle = viewTitle;
  }

  /**
   * Implements the ViewBinding contract and returns the same stored instance on every call. That
   * is the view a fragment or activity would set as its content or return from its view-creation
   * callback.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Equivalent to inflate(inflater, null, false). With no parent, the inflater has no container
   * from which to create LayoutParams for the root, and the result is not attached anywhere.
   */
  @NonNull
  public static OtcAdDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Precondition: parent may be null only when attachToParent is false. A null parent with
   * attachToParent true reaches parent.addView and throws a NullPointerException.
   */
  @NonNull
  public static OtcAdDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always passed as false, so the inflater returns the layout root and not the
    // parent. The parent is still given so that the root gets LayoutParams suited to that
    // container.
    View root = inflater.inflate(R.layout.otc_ad_detail, parent, false);
    // Attaching here, not through the inflater, keeps root pointing at the inflated layout. That
    // matters because bind needs the layout root and casts it to ConstraintLayout.
    if (attachToParent) {
      parent.addView(root);
    }
    // Binding runs after any attach. The lookups search only beneath root, so adding root to a
    // parent does not change what they find.
    return bind(root);
  }

  /**
   * Accepts any View. Each lookup goes through ViewBindings.findChildViewById, which searches the
   * descendants of rootView, so the root's own id is never matched. If rootView is found to be
   * something other than a ConstraintLayout, that only shows up as a ClassCastException after
   * every lookup has succeeded.
   */
  @NonNull
  public static OtcAdDetailBinding bind(@NonNull View rootView) {
    // The first view that is not found leaves the block with its id for the error below.
    int id;
    // Every step assigns id before its lookup, so on a break the variable holds exactly the id
    // that failed. If a step looked up one constant but assigned another to id, the error would
    // name the wrong view.
    missingId: {
      // The order of these steps decides only which id gets reported when several are missing. For
      // example, if both btn_edit and tv_price are absent, btn_edit is checked first, so the
      // message names btn_edit.
      id = R.id.btn_create_order;
      // findChildViewById is generic, and its result type comes from the local variable. A view
      // that exists under this id but is of another class fails with a ClassCastException at this
      // assignment; it does not return null.
      Button btnCreateOrder = ViewBindings.findChildViewById(rootView, id);
      if (btnCreateOrder == null) {
        break missingId;
      }

      id = R.id.btn_edit;
      Button btnEdit = ViewBindings.findChildViewById(rootView, id);
      if (btnEdit == null) {
        break missingId;
      }

      id = R.id.btn_edit_operate;
      Button btnEditOperate = ViewBindings.findChildViewById(rootView, id);
      if (btnEditOperate == null) {
        break missingId;
      }

      id = R.id.clCoupon;
      ConstraintLayout clCoupon = ViewBindings.findChildViewById(rootView, id);
      if (clCoupon == null) {
        break missingId;
      }

      id = R.id.cl_input;
      ConstraintLayout clInput = ViewBindings.findChildViewById(rootView, id);
      if (clInput == null) {
        break missingId;
      }

      id = R.id.divider_line_0;
      View dividerLine0 = ViewBindings.findChildViewById(rootView, id);
      if (dividerLine0 == null) {
        break missingId;
      }

      id = R.id.divider_line_1;
      View dividerLine1 = ViewBindings.findChildViewById(rootView, id);
      if (dividerLine1 == null) {
        break missingId;
      }

      id = R.id.divider_line_2;
      View dividerLine2 = ViewBindings.findChildViewById(rootView, id);
      if (dividerLine2 == null) {
        break missingId;
      }

      id = R.id.et_money;
      EditText etMoney = ViewBindings.findChildViewById(rootView, id);
      if (etMoney == null) {
        break missingId;
      }

      id = R.id.et_number;
      EditText etNumber = ViewBindings.findChildViewById(rootView, id);
      if (etNumber == null) {
        break missingId;
      }

      // A Guideline goes through the same null check as the other views. A layout that drops it
      // fails here even though it draws nothing.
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

      id = R.id.input_line;
      View inputLine = ViewBindings.findChildViewById(rootView, id);
      if (inputLine == null) {
        break missingId;
      }

      id = R.id.iv_avatar;
      TextImageView ivAvatar = ViewBindings.findChildViewById(rootView, id);
      if (ivAvatar == null) {
        break missingId;
      }

      id = R.id.iv_discount_explain;
      ImageView ivDiscountExplain = ViewBindings.findChildViewById(rootView, id);
      if (ivDiscountExplain == null) {
        break missingId;
      }

      id = R.id.iv_equivalence;
      ImageView ivEquivalence = ViewBindings.findChildViewById(rootView, id);
      if (ivEquivalence == null) {
        break missingId;
      }

      id = R.id.iv_equivalent_describe;
      ImageView ivEquivalentDescribe = ViewBindings.findChildViewById(rootView, id);
      if (ivEquivalentDescribe == null) {
        break missingId;
      }

      // Another camelCase id, like clCoupon, tvCoupon and statefulLayout. The snake_case pattern
      // of most neighbours does not apply to it.
      id = R.id.ivIcon;
      ImageView ivIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivIcon == null) {
        break missingId;
      }

      id = R.id.iv_real_name;
      ImageView ivRealName = ViewBindings.findChildViewById(rootView, id);
      if (ivRealName == null) {
        break missingId;
      }

      id = R.id.la_equivalent;
      LinearLayout laEquivalent = ViewBindings.findChildViewById(rootView, id);
      if (laEquivalent == null) {
        break missingId;
      }

      id = R.id.ll_advertiser_edit;
      LinearLayout llAdvertiserEdit = ViewBindings.findChildViewById(rootView, id);
      if (llAdvertiserEdit == null) {
        break missingId;
      }

      id = R.id.ly_bottom;
      LinearLayout lyBottom = ViewBindings.findChildViewById(rootView, id);
      if (lyBottom == null) {
        break missingId;
      }

      id = R.id.ly_edit;
      ConstraintLayout lyEdit = ViewBindings.findChildViewById(rootView, id);
      if (lyEdit == null) {
        break missingId;
      }

      id = R.id.ly_header;
      ConstraintLayout lyHeader = ViewBindings.findChildViewById(rootView, id);
      if (lyHeader == null) {
        break missingId;
      }

      id = R.id.payment_type_view;
      RecyclerView paymentTypeView = ViewBindings.findChildViewById(rootView, id);
      if (paymentTypeView == null) {
        break missingId;
      }

      id = R.id.rb_currency_left;
      AppCompatRadioButton rbCurrencyLeft = ViewBindings.findChildViewById(rootView, id);
      if (rbCurrencyLeft == null) {
        break missingId;
      }

      id = R.id.rb_currency_right;
      AppCompatRadioButton rbCurrencyRight = ViewBindings.findChildViewById(rootView, id);
      if (rbCurrencyRight == null) {
        break missingId;
      }

      id = R.id.rg_currency_switch;
      RadioGroup rgCurrencySwitch = ViewBindings.findChildViewById(rootView, id);
      if (rgCurrencySwitch == null) {
        break missingId;
      }

      // Looked up and checked like the platform widgets. The binding relies only on the object
      // being a StatefulLayout and on its id.
      id = R.id.statefulLayout;
      StatefulLayout statefulLayout = ViewBindings.findChildViewById(rootView, id);
      if (statefulLayout == null) {
        break missingId;
      }

      id = R.id.sv_content;
      ScrollView svContent = ViewBindings.findChildViewById(rootView, id);
      if (svContent == null) {
        break missingId;
      }

      id = R.id.tv_all;
      TextView tvAll = ViewBindings.findChildViewById(rootView, id);
      if (tvAll == null) {
        break missingId;
      }

      id = R.id.tv_amount_limit;
      TextView tvAmountLimit = ViewBindings.findChildViewById(rootView, id);
      if (tvAmountLimit == null) {
        break missingId;
      }

      id = R.id.tv_contact;
      TextView tvContact = ViewBindings.findChildViewById(rootView, id);
      if (tvContact == null) {
        break missingId;
      }

      // tvCoupon follows clCoupon's camelCase id style, while its neighbours tv_contact and
      // tv_crypto_currency use snake_case ids.
      id = R.id.tvCoupon;
      TextView tvCoupon = ViewBindings.findChildViewById(rootView, id);
      if (tvCoupon == null) {
        break missingId;
      }

      id = R.id.tv_crypto_currency;
      TextView tvCryptoCurrency = ViewBindings.findChildViewById(rootView, id);
      if (tvCryptoCurrency == null) {
        break missingId;
      }

      id = R.id.tv_currency_code;
      TextView tvCurrencyCode = ViewBindings.findChildViewById(rootView, id);
      if (tvCurrencyCode == null) {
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

      id = R.id.tv_equivalent_crypto_currency;
      TextView tvEquivalentCryptoCurrency = ViewBindings.findChildViewById(rootView, id);
      if (tvEquivalentCryptoCurrency == null) {
        break missingId;
      }

      id = R.id.tv_equivalent_currency;
      TextView tvEquivalentCurrency = ViewBindings.findChildViewById(rootView, id);
      if (tvEquivalentCurrency == null) {
        break missingId;
      }

      id = R.id.tv_label_leave_message;
      TextView tvLabelLeaveMessage = ViewBindings.findChildViewById(rootView, id);
      if (tvLabelLeaveMessage == null) {
        break missingId;
      }

      id = R.id.tv_label_payment_window;
      TextView tvLabelPaymentWindow = ViewBindings.findChildViewById(rootView, id);
      if (tvLabelPaymentWindow == null) {
        break missingId;
      }

      id = R.id.tv_label_payments;
      TextView tvLabelPayments = ViewBindings.findChildViewById(rootView, id);
      if (tvLabelPayments == null) {
        break missingId;
      }

      id = R.id.tv_label_price;
      TextView tvLabelPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvLabelPrice == null) {
        break missingId;
      }

      id = R.id.tv_label_quota;
      TextView tvLabelQuota = ViewBindings.findChildViewById(rootView, id);
      if (tvLabelQuota == null) {
        break missingId;
      }

      id = R.id.tv_leave_message;
      TextView tvLeaveMessage = ViewBindings.findChildViewById(rootView, id);
      if (tvLeaveMessage == null) {
        break missingId;
      }

      id = R.id.tv_nick_name;
      TextView tvNickName = ViewBindings.findChildViewById(rootView, id);
      if (tvNickName == null) {
        break missingId;
      }

      id = R.id.tv_otc_asset;
      TextView tvOtcAsset = ViewBindings.findChildViewById(rootView, id);
      if (tvOtcAsset == null) {
        break missingId;
      }

      id = R.id.tv_payment_window;
      TextView tvPaymentWindow = ViewBindings.findChildViewById(rootView, id);
      if (tvPaymentWindow == null) {
        break missingId;
      }

      id = R.id.tv_price;
      TextView tvPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvPrice == null) {
        break missingId;
      }

      id = R.id.tv_reputation;
      TextView tvReputation = ViewBindings.findChildViewById(rootView, id);
      if (tvReputation == null) {
        break missingId;
      }

      id = R.id.tv_trade_count_title;
      TextView tvTradeCountTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTradeCountTitle == null) {
        break missingId;
      }

      id = R.id.tv_trade_operation_tip;
      TextView tvTradeOperationTip = ViewBindings.findChildViewById(rootView, id);
      if (tvTradeOperationTip == null) {
        break missingId;
      }

      id = R.id.tv_trade_operation_title;
      TextView tvTradeOperationTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTradeOperationTitle == null) {
        break missingId;
      }

      id = R.id.tv_trade_quota;
      TextView tvTradeQuota = ViewBindings.findChildViewById(rootView, id);
      if (tvTradeQuota == null) {
        break missingId;
      }

      id = R.id.vertical_line;
      View verticalLine = ViewBindings.findChildViewById(rootView, id);
      if (verticalLine == null) {
        break missingId;
      }

      id = R.id.vertical_line2;
      View verticalLine2 = ViewBindings.findChildViewById(rootView, id);
      if (verticalLine2 == null) {
        break missingId;
      }

      // Last lookup. Getting past this check means all 58 children were found, and control moves
      // on to build the binding.
      id = R.id.view_title;
      TitleView viewTitle = ViewBindings.findChildViewById(rootView, id);
      if (viewTitle == null) {
        break missingId;
      }

      // The only path that returns a binding. The cast of rootView to ConstraintLayout happens
      // only here, after all lookups. The arguments must keep the constructor's parameter order
      // exactly, because same-typed neighbours cannot be told apart by the compiler.
      return new OtcAdDetailBinding((ConstraintLayout) rootView, btnCreateOrder, btnEdit,
          btnEditOperate, clCoupon, clInput, dividerLine0, dividerLine1, dividerLine2, etMoney,
          etNumber, guidelineLeft, guidelineRight, inputLine, ivAvatar, ivDiscountExplain,
          ivEquivalence, ivEquivalentDescribe, ivIcon, ivRealName, laEquivalent, llAdvertiserEdit,
          lyBottom, lyEdit, lyHeader, paymentTypeView, rbCurrencyLeft, rbCurrencyRight,
          rgCurrencySwitch, statefulLayout, svContent, tvAll, tvAmountLimit, tvContact, tvCoupon,
          tvCryptoCurrency, tvCurrencyCode, tvDiscount, tvDiscountValue, tvEquivalentCryptoCurrency,
          tvEquivalentCurrency, tvLabelLeaveMessage, tvLabelPaymentWindow, tvLabelPayments,
          tvLabelPrice, tvLabelQuota, tvLeaveMessage, tvNickName, tvOtcAsset, tvPaymentWindow,
          tvPrice, tvReputation, tvTradeCountTitle, tvTradeOperationTip, tvTradeOperationTitle,
          tvTradeQuota, verticalLine, verticalLine2, viewTitle);
    }
    // Reached only through a break, with id set to the failed constant. getResourceName turns that
    // integer into its readable package:type/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    // Fails fast with a message naming the missing view. For example, a missing tv_price gives the
    // fixed prefix followed by a name ending in id/tv_price. The caller gets no partial binding.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
