/*
 * Builds a typed holder for the views of the otc_ad_detail_new layout, so callers reach each child
 * through a final field instead of repeated id lookups. Either inflate method creates the view
 * tree and hands its root to bind. Callers with an already inflated tree call bind directly. bind
 * looks up twenty-four children by id in a fixed order and then runs the private constructor, so
 * every field is assigned exactly once and never changes. A missing child stops binding with a
 * NullPointerException that names its resource id.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.jalnevik.brirolio.lib.widget.TextImageView;
import com.jalnevik.brirolio.support.view.AutoFoldTextView;
import com.jalnevik.brirolio.support.view.StatefulLayout;
import com.jalnevik.brirolio.view.TitleView;

import io.rong.imlib.R;

/**
 * Implements ViewBinding so generic code can get the root through getRoot without knowing the
 * concrete layout type.
 */
public final class OtcAdDetailNewBinding implements ViewBinding {
  /**
   * Private and exposed only through getRoot, whose return type is narrowed to ConstraintLayout so
   * callers need no cast.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final View divider;

  @NonNull
  public final View dividingLine;

  @NonNull
  public final FrameLayout flCreate;

  @NonNull
  public final FrameLayout flPrice;

  @NonNull
  public final TextImageView ivAvatar;

  @NonNull
  public final LinearLayout laLabel;

  @NonNull
  public final LinearLayout laPaymentMethod;

  @NonNull
  public final RecyclerView labelView;

  @NonNull
  public final LinearLayout llAdvertiserName;

  @NonNull
  public final RecyclerView paymentTypeView;

  @NonNull
  public final StatefulLayout statefulLayout;

  @NonNull
  public final TextView tvAdvertiser;

  @NonNull
  public final TextView tvAdvertiserName;

  @NonNull
  public final TextView tvExpand;

  @NonNull
  public final TextView tvLabel;

  @NonNull
  public final TextView tvOfferTerms;

  @NonNull
  public final AutoFoldTextView tvOfferTermsValue;

  @NonNull
  public final TextView tvPaymentMethod;

  @NonNull
  public final TextView tvPaymentWindow;

  @NonNull
  public final TextView tvPaymentWindowValue;

  @NonNull
  public final TextView tvTradeGuides;

  @NonNull
  public final TextView tvTradeGuidesValue;

  @NonNull
  public final TextView tvTradeInfo;

  @NonNull
  public final TitleView viewTitle;

  /**
   * Private, so an instance can only come from bind, directly or through inflate, which guarantees
   * every argument was found and is non-null.
   */
  private OtcAdDetailNewBinding(@NonNull ConstraintLayout rootView, @NonNull View divider,
      @NonNull View dividingLine, @NonNull FrameLayout flCreate, @NonNull FrameLayout flPrice,
      @NonNull TextImageView ivAvatar, @NonNull LinearLayout laLabel,
      @NonNull LinearLayout laPaymentMethod, @NonNull RecyclerView labelView,
      @NonNull LinearLayout llAdvertiserName, @NonNull RecyclerView paymentTypeView,
      @NonNull StatefulLayout statefulLayout, @NonNull TextView tvAdvertiser,
      @NonNull TextView tvAdvertiserName, @NonNull TextView tvExpand, @NonNull TextView tvLabel,
      @NonNull TextView tvOfferTerms, @NonNull AutoFoldTextView tvOfferTermsValue,
      @NonNull TextView tvPaymentMethod, @NonNull TextView tvPaymentWindow,
      @NonNull TextView tvPaymentWindowValue, @NonNull TextView tvTradeGuides,
      @NonNull TextView tvTradeGuidesValue, @NonNull TextView tvTradeInfo,
      @NonNull TitleView viewTitle) {
    this.rootView = rootView;
    this.divider = divider;
    this.dividingLine = dividingLine;
    this.flCreate = flCreate;
    this.flPrice = flPrice;
    this.ivAvatar = ivAvatar;
    this.laLabel = laLabel;
    this.laPaymentMethod = laPaymentMethod;
    this.labelView = labelView;
    this.llAdvertiserName = llAdvertiserName;
    this.paymentTypeView = paymentTypeView;
    this.statefulLayout = statefulLayout;
    this.tvAdvertiser = tvAdvertiser;
    this.tvAdvertiserName = tvAdvertiserName;
    this.tvExpand = tvExpand;
    this.tvLabel = tvLabel;
    this.tvOfferTerms = tvOfferTerms;
    this.tvOfferTermsValue = tvOfferTermsValue;
    this.tvPaymentMethod = tvPaymentMethod;
    this.tvPaymentWindow = tvPaymentWindow;
    this.tvPaymentWindowValue = tvPaymentWindowValue;
    this.tvTradeGuides = tvTradeGuides;
    this.tvTradeGuidesValue = tvTradeGuidesValue;
    this.tvTradeInfo = tvTradeInfo;
    this.viewTitle = viewTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Produces a detached tree: with no parent the inflater supplies no parent layout parameters,
   * and the caller must add getRoot() to a container itself.
   */
  @NonNull
  public static OtcAdDetailNewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static OtcAdDetailNewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false lets the inflater build layout parameters for the
    // parent's type while leaving the tree detached, so bind always receives the layout's own root
    // rather than the parent.
    View root = inflater.inflate(com.jalnevik.brirolio.R.layout.otc_ad_detail_new, parent, false);
    // Attaching is done here instead, so parent must be non-null whenever attachToParent is true,
    // or addView throws a NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after any attach, so a missing child still throws even though the root is already
    // inside parent.
    return bind(root);
  }

  /**
   * Works on any tree of this shape, whether it came from inflate or was inflated elsewhere; a
   * root that is not a ConstraintLayout fails only at the final cast, after every child lookup has
   * succeeded.
   */
  @NonNull
  public static OtcAdDetailNewBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first view that is missing.
    int id;
    // The success path returns from inside this block, so the lines after it run only when a
    // lookup broke out.
    missingId: {
      id = R.id.divider;
      // findChildViewById searches below rootView; lookups follow the constructor's parameter
      // order, and the first missing id is reported even if later ones are missing too.
      View divider = ViewBindings.findChildViewById(rootView, id);
      if (divider == null) {
        break missingId;
      }

      id = com.jalnevik.brirolio.R.id.dividing_line;
      View dividingLine = ViewBindings.findChildViewById(rootView, id);
      if (dividingLine == null) {
        break missingId;
      }

      id = com.jalnevik.brirolio.R.id.fl_create;
      FrameLayout flCreate = ViewBindings.findChildViewById(rootView, id);
      if (flCreate == null) {
        break missingId;
      }

      id = com.jalnevik.brirolio.R.id.fl_price;
      FrameLayout flPrice = ViewBindings.findChildViewById(rootView, id);
      if (flPrice == null) {
        break missingId;
      }

      id = com.jalnevik.brirolio.R.id.iv_avatar;
      // The generic result is cast to TextImageView on assignment, so a view with this id but
      // another class fails with ClassCastException rather than the missing-view error.
      TextImageView ivAvatar = ViewBindings.findChildViewById(rootView, id);
      if (ivAvatar == null) {
        break missingId;
      }

      id = com.jalnevik.brirolio.R.id.la_label;
      LinearLayout laLabel = ViewBindings.findChildViewById(rootView, id);
      if (laLabel == null) {
        break missingId;
      }

      id = com.jalnevik.brirolio.R.id.la_payment_method;
      LinearLayout laPaymentMethod = ViewBindings.findChildViewById(rootView, id);
      if (laPaymentMethod == null) {
        break missingId;
      }

      id = com.jalnevik.brirolio.R.id.label_view;
      RecyclerView labelView = ViewBindings.findChildViewById(rootView, id);
      if (labelView == null) {
        break missingId;
      }

      id = com.jalnevik.brirolio.R.id.ll_advertiser_name;
      LinearLayout llAdvertiserName = ViewBindings.findChildViewById(rootView, id);
      if (llAdvertiserName == null) {
        break missingId;
      }

      id = com.jalnevik.brirolio.R.id.payment_type_view;
      RecyclerView paymentTypeView = ViewBindings.findChildViewById(rootView, id);
      if (paymentTypeView == null) {
        break missingId;
      }

      id = com.jalnevik.brirolio.R.id.stateful_layout;
      StatefulLayout statefulLayout = ViewBindings.findChildViewById(rootView, id);
      if (statefulLayout == null) {
        break missingId;
      }

      id = com.jalnevik.brirolio.R.id.tv_advertiser;
      TextView tvAdvertiser = ViewBindings.findChildViewById(rootView, id);
      if (tvAdvertiser == null) {
        break missingId;
      }

      id = com.jalnevik.brirolio.R.id.tv_advertiser_name;
      TextView tvAdvertiserName = ViewBindings.findChildViewById(rootView, id);
      if (tvAdvertiserName == null) {
        break missingId;
      }

      id = com.jalnevik.brirolio.R.id.tv_expand;
      TextView tvExpand = ViewBindings.findChildViewById(rootView, id);
      if (tvExpand == null) {
        break missingId;
      }

      id = com.jalnevik.brirolio.R.id.tv_label;
      TextView tvLabel = ViewBindings.findChildViewById(rootView, id);
      if (tvLabel == null) {
        break missingId;
      }

      id = com.jalnevik.brirolio.R.id.tv_offer_terms;
      TextView tvOfferTerms = ViewBindings.findChildViewById(rootView, id);
      if (tvOfferTerms == null) {
        break missingId;
      }

      id = com.jalnevik.brirolio.R.id.tv_offer_terms_value;
      AutoFoldTextView tvOfferTermsValue = ViewBindings.findChildViewById(rootView, id);
      if (tvOfferTermsValue == null) {
        break missingId;
      }

      id = com.jalnevik.brirolio.R.id.tv_payment_method;
      TextView tvPaymentMethod = ViewBindings.findChildViewById(rootView, id);
      if (tvPaymentMethod == null) {
        break missingId;
      }

      id = com.jalnevik.brirolio.R.id.tv_payment_window;
      TextView tvPaymentWindow = ViewBindings.findChildViewById(rootView, id);
      if (tvPaymentWindow == null) {
        break missingId;
      }

      id = com.jalnevik.brirolio.R.id.tv_payment_window_value;
      TextView tvPaymentWindowValue = ViewBindings.findChildViewById(rootView, id);
      if (tvPaymentWindowValue == null) {
        break missingId;
      }

      id = com.jalnevik.brirolio.R.id.tv_trade_guides;
      TextView tvTradeGuides = ViewBindings.findChildViewById(rootView, id);
      if (tvTradeGuides == null) {
        break missingId;
      }

      id = com.jalnevik.brirolio.R.id.tv_trade_guides_value;
      TextView tvTradeGuidesValue = ViewBindings.findChildViewById(rootView, id);
      if (tvTradeGuidesValue == null) {
        break missingId;
      }

      id = com.jalnevik.brirolio.R.id.tv_trade_info;
      TextView tvTradeInfo = ViewBindings.findChildViewById(rootView, id);
      if (tvTradeInfo == null) {
        break missingId;
      }

      // This is the last lookup, so reaching the return below means all twenty-four children were
      // found.
      id = com.jalnevik.brirolio.R.id.view_title;
      TitleView viewTitle = ViewBindings.findChildViewById(rootView, id);
      if (viewTitle == null) {
        break missingId;
      }

      // The fields reference the views inside the tree itself, so changes made through them act on
      // the inflated layout.
      return new OtcAdDetailNewBinding((ConstraintLayout) rootView, divider, dividingLine, flCreate,
          flPrice, ivAvatar, laLabel, laPaymentMethod, labelView, llAdvertiserName, paymentTypeView,
          statefulLayout, tvAdvertiser, tvAdvertiserName, tvExpand, tvLabel, tvOfferTerms,
          tvOfferTermsValue, tvPaymentMethod, tvPaymentWindow, tvPaymentWindowValue, tvTradeGuides,
          tvTradeGuidesValue, tvTradeInfo, viewTitle);
    }
    // getResourceName turns the numeric id into "package:type/entry" form, e.g. a missing
    // tv_expand gives a message ending in ":id/tv_expand".
    String missingId = rootView.getResources().getResourceName(id);
    // No partial binding is ever returned; callers catching this must catch NullPointerException.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
