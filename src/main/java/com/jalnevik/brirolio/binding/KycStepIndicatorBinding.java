/*
 * Binds the three step labels of the KYC step indicator. Each label is checked under the root, and
 * a NullPointerException names the first missing id. Besides being inflated on its own, this bind
 * is called by the KYC screen bindings on their included step_indicator view, so its checks run
 * inside theirs.
 */
package com.jalnevik.brirolio.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.jalnevik.brirolio.R;

/**
 * Binds kyc_step_indicator: the three KYC step labels (card info, photo, liveness).
 */
public final class KycStepIndicatorBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvStepCardInfo;

  @NonNull
  public final TextView tvStepPhoto;

  @NonNull
  public final TextView tvStepLiveness;

  private KycStepIndicatorBinding(@NonNull LinearLayout rootView, @NonNull TextView tvStepCardInfo,
      @NonNull TextView tvStepPhoto, @NonNull TextView tvStepLiveness) {
    this.rootView = rootView;
    this.tvStepCardInfo = tvStepCardInfo;
    this.tvStepPhoto = tvStepPhoto;
    this.tvStepLiveness = tvStepLiveness;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static KycStepIndicatorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is inflated detached and then added by hand when asked. attachToParent true needs a
    // non-null parent.
    View root = inflater.inflate(R.layout.kyc_step_indicator, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static KycStepIndicatorBinding bind(@NonNull View rootView) {
    int id;
    // id is updated just before each lookup, so on a break it still names the label that was not
    // found. For example, with tv_step_photo missing, the message names tv_step_photo and
    // tv_step_liveness is never looked up.
    missingId: {
      id = R.id.tv_step_card_info;
      TextView tvStepCardInfo = ViewBindings.findChildViewById(rootView, id);
      if (tvStepCardInfo == null) {
        break missingId;
      }
      id = R.id.tv_step_photo;
      TextView tvStepPhoto = ViewBindings.findChildViewById(rootView, id);
      if (tvStepPhoto == null) {
        break missingId;
      }
      id = R.id.tv_step_liveness;
      TextView tvStepLiveness = ViewBindings.findChildViewById(rootView, id);
      if (tvStepLiveness == null) {
        break missingId;
      }
      return new KycStepIndicatorBinding((LinearLayout) rootView, tvStepCardInfo, tvStepPhoto,
          tvStepLiveness);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
