/*
 * Wraps the fragment_ad_payment_type_setting layout in a holder for its root ConstraintLayout and
 * ten required children: two ImageViews, two nested ConstraintLayouts and six TextViews, named as
 * two parallel fiat and gift card sets, each with a container plus title, description and tutorial
 * text. Both inflate overloads end in bind, which looks each child up by id in a fixed order and
 * either builds the holder or throws naming the first id it could not find. Nothing is stored
 * beyond these final view references.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.jalnevik.brirolio.R;

public final class FragmentAdPaymentTypeSettingBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivGiftIcon;

  @NonNull
  public final ImageView ivIcon;

  /**
   * Nested ConstraintLayouts are bound like any other child view, so code can act on the container
   * as a unit through one field.
   */
  @NonNull
  public final ConstraintLayout laFiatOffer;

  @NonNull
  public final ConstraintLayout laGiftCardOffer;

  @NonNull
  public final TextView tvFiatOffer;

  @NonNull
  public final TextView tvFiatOfferDesc;

  @NonNull
  public final TextView tvFiatOfferTutorial;

  @NonNull
  public final TextView tvGiftCardOffer;

  @NonNull
  public final TextView tvGiftCardOfferDesc;

  @NonNull
  public final TextView tvGiftCardOfferTutorial;

  /**
   * Private; only bind calls it, after each lookup has returned non-null.
   */
  private FragmentAdPaymentTypeSettingBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView ivGiftIcon, @NonNull ImageView ivIcon,
      @NonNull ConstraintLayout laFiatOffer, @NonNull ConstraintLayout laGiftCardOffer,
      @NonNull TextView tvFiatOffer, @NonNull TextView tvFiatOfferDesc,
      @NonNull TextView tvFiatOfferTutorial, @NonNull TextView tvGiftCardOffer,
      @NonNull TextView tvGiftCardOfferDesc, @NonNull TextView tvGiftCardOfferTutorial) {
    this.rootView = rootView;
    this.ivGiftIcon = ivGiftIcon;
    this.ivIcon = ivIcon;
    this.laFiatOffer = laFiatOffer;
    this.laGiftCardOffer = laGiftCardOffer;
    this.tvFiatOffer = tvFiatOffer;
    this.tvFiatOfferDesc = tvFiatOfferDesc;
    this.tvFiatOfferTutorial = tvFiatOfferTutorial;
    this.tvGiftCardOffer = tvGiftCardOffer;
    this.tvGiftCardOfferDesc = tvGiftCardOfferDesc;
    this.tvGiftCardOfferTutorial = tvGiftCardOfferTutorial;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentAdPaymentTypeSettingBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent and no attachment: the caller adds getRoot() to a hierarchy itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentAdPaymentTypeSettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against the parent with attach false lets the root take layout params from it
    // without being added; the explicit addView then attaches it, which needs a non-null parent
    // whenever attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_ad_payment_type_setting, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentAdPaymentTypeSettingBinding bind(@NonNull View rootView) {
    // Breaks out of the labelled block with the id of the first missing view.
    int id;
    missingId: {
      // iv_gift_icon is checked before iv_icon; the order of these checks decides which id the
      // error names when several are missing.
      id = R.id.iv_gift_icon;
      ImageView ivGiftIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivGiftIcon == null) {
        break missingId;
      }

      id = R.id.iv_icon;
      ImageView ivIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivIcon == null) {
        break missingId;
      }

      id = R.id.la_fiat_offer;
      ConstraintLayout laFiatOffer = ViewBindings.findChildViewById(rootView, id);
      if (laFiatOffer == null) {
        break missingId;
      }

      id = R.id.la_gift_card_offer;
      ConstraintLayout laGiftCardOffer = ViewBindings.findChildViewById(rootView, id);
      if (laGiftCardOffer == null) {
        break missingId;
      }

      id = R.id.tv_fiat_offer;
      TextView tvFiatOffer = ViewBindings.findChildViewById(rootView, id);
      if (tvFiatOffer == null) {
        break missingId;
      }

      id = R.id.tv_fiat_offer_desc;
      TextView tvFiatOfferDesc = ViewBindings.findChildViewById(rootView, id);
      if (tvFiatOfferDesc == null) {
        break missingId;
      }

      id = R.id.tv_fiat_offer_tutorial;
      TextView tvFiatOfferTutorial = ViewBindings.findChildViewById(rootView, id);
      if (tvFiatOfferTutorial == null) {
        break missingId;
      }

      id = R.id.tv_gift_card_offer;
      TextView tvGiftCardOffer = ViewBindings.findChildViewById(rootView, id);
      if (tvGiftCardOffer == null) {
        break missingId;
      }

      id = R.id.tv_gift_card_offer_desc;
      TextView tvGiftCardOfferDesc = ViewBindings.findChildViewById(rootView, id);
      if (tvGiftCardOfferDesc == null) {
        break missingId;
      }

      id = R.id.tv_gift_card_offer_tutorial;
      TextView tvGiftCardOfferTutorial = ViewBindings.findChildViewById(rootView, id);
      if (tvGiftCardOfferTutorial == null) {
        break missingId;
      }

      // The cast assumes the layout's root is a ConstraintLayout; a different root type makes bind
      // throw ClassCastException instead of the missing-view error.
      return new FragmentAdPaymentTypeSettingBinding((ConstraintLayout) rootView, ivGiftIcon, ivIcon,
          laFiatOffer, laGiftCardOffer, tvFiatOffer, tvFiatOfferDesc, tvFiatOfferTutorial,
          tvGiftCardOffer, tvGiftCardOfferDesc, tvGiftCardOfferTutorial);
    }
    // id still holds the last id tried, e.g. la_fiat_offer if both icons were found but that
    // container was not; getResourceName turns it into the full resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
