/*
 * Binds seven views of KycVerificationFragment (an ImageView, a Button and five TextViews) from a
 * caller-supplied source view, and clears them in unbind. It installs no listeners, so btnStart
 * reacts to clicks only if the fragment registers a handler after binding.
 */
package com.jalnevik.brirolio.ui.account.kyc.result;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.jalnevik.brirolio.R;

public class KycVerificationFragment_ViewBinding implements Unbinder {
  private KycVerificationFragment target;

  @UiThread
  public KycVerificationFragment_ViewBinding(KycVerificationFragment target, View source) {
    this.target = target;

    target.ivKycStage = Utils.findRequiredViewAsType(source, R.id.iv_kyc_stage, "field 'ivKycStage'", ImageView.class);
    target.tvReviewResult = Utils.findRequiredViewAsType(source, R.id.tv_review_result, "field 'tvReviewResult'", TextView.class);
    target.tvReason = Utils.findRequiredViewAsType(source, R.id.tv_reason, "field 'tvReason'", TextView.class);
    target.tvDocument = Utils.findRequiredViewAsType(source, R.id.tv_document_verification, "field 'tvDocument'", TextView.class);
    target.tvFace = Utils.findRequiredViewAsType(source, R.id.tv_face_verification, "field 'tvFace'", TextView.class);
    target.btnStart = Utils.findRequiredViewAsType(source, R.id.btn_start, "field 'btnStart'", Button.class);
    target.tvLeftTimes = Utils.findRequiredViewAsType(source, R.id.tv_left_times, "field 'tvLeftTimes'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    KycVerificationFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // After this line the binding no longer refers to the fragment, and the nulling below drops
    // the fragment's references to the views.
    this.target = null;

    target.ivKycStage = null;
    target.tvReviewResult = null;
    target.tvReason = null;
    target.tvDocument = null;
    target.tvFace = null;
    target.btnStart = null;
    target.tvLeftTimes = null;
  }
}
