/*
 * Holds the views of the ad type section, resolved once beneath the given root when bind runs.
 * Like the content section, it is built only from an existing view: the layout_type child that
 * AdPublishBinding finds. Each choice's radio button, container and texts are exposed as separate
 * fields.
 */
package com.jalnevik.brirolio.binding;

import android.view.View;
import android.widget.RadioButton;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import com.jalnevik.brirolio.R;

/**
 * Binds ad_publish_type: the choice between a general (fiat) ad and a gift card ad, with their guides.
 */
public final class AdPublishTypeBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  @NonNull
  public final View layoutTypeSelect;
  @NonNull
  public final View layoutGeneral;
  @NonNull
  public final RadioButton rbGeneral;
  @NonNull
  public final TextView tvGeneralTitle;
  @NonNull
  public final TextView tvGeneralDesc;
  @NonNull
  public final View layoutGiftCard;
  @NonNull
  public final RadioButton rbGiftCard;
  @NonNull
  public final TextView tvGiftCardTitle;
  @NonNull
  public final TextView tvGiftCardDesc;
  @NonNull
  public final TextView tvAdGuide;
  @NonNull
  public final TextView tvGiftCardGuide;

  /**
   * Lookups are unchecked, so an id missing from the section leaves its field null. A null root
   * throws on the first lookup, which is what happens when AdPublishBinding finds no layout_type.
   */
  private AdPublishTypeBinding(@NonNull View rootView) {
    this.rootView = rootView;
    layoutTypeSelect = rootView.findViewById(R.id.layout_type_select);
    layoutGeneral = rootView.findViewById(R.id.layout_general);
    rbGeneral = rootView.findViewById(R.id.rb_general);
    tvGeneralTitle = rootView.findViewById(R.id.tv_general_title);
    tvGeneralDesc = rootView.findViewById(R.id.tv_general_desc);
    layoutGiftCard = rootView.findViewById(R.id.layout_gift_card);
    rbGiftCard = rootView.findViewById(R.id.rb_gift_card);
    tvGiftCardTitle = rootView.findViewById(R.id.tv_gift_card_title);
    tvGiftCardDesc = rootView.findViewById(R.id.tv_gift_card_desc);
    tvAdGuide = rootView.findViewById(R.id.tv_ad_guide);
    tvGiftCardGuide = rootView.findViewById(R.id.tv_gift_card_guide);
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  /**
   * Each call creates a fresh binding and runs all eleven lookups again.
   */
  @NonNull
  public static AdPublishTypeBinding bind(@NonNull View rootView) {
    return new AdPublishTypeBinding(rootView);
  }
}
