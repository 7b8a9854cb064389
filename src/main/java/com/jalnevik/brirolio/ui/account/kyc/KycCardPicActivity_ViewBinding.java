/*
 * Wires the card photo screen's views into fields of KycCardPicActivity and releases them again.
 * The constructor looks up fourteen views by resource id inside the source view and assigns each
 * one to its matching field. unbind sets the same fields back to null and can run only once,
 * because it clears its own target reference first. No click listeners are attached here, so the
 * activity must register any handlers itself after binding.
 */
package com.jalnevik.brirolio.ui.account.kyc;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.jalnevik.brirolio.R;
import com.jalnevik.brirolio.view.TitleView;

public class KycCardPicActivity_ViewBinding implements Unbinder {
  /**
   * The activity being bound. It is null after unbind, which is how a second unbind call is
   * detected.
   */
  private KycCardPicActivity target;

  @UiThread
  public KycCardPicActivity_ViewBinding(KycCardPicActivity target) {
    // Uses the window's decor view as the lookup root, so the activity's layout must already be
    // set when this runs or every required lookup fails.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public KycCardPicActivity_ViewBinding(KycCardPicActivity target, View source) {
    this.target = target;

    // Each lookup throws IllegalStateException, with the quoted field name in its message, if the
    // id is missing from source or the view is not of the given class. Binding then stops at the
    // first mismatch, and the fields after it stay unset.
    target.viewTitle = Utils.findRequiredViewAsType(source, R.id.view_title, "field 'viewTitle'", TitleView.class);
    target.etGivenName = Utils.findRequiredViewAsType(source, R.id.et_given_name, "field 'etGivenName'", EditText.class);
    target.etSurname = Utils.findRequiredViewAsType(source, R.id.et_surname, "field 'etSurname'", EditText.class);
    target.tvCardNumberHead = Utils.findRequiredViewAsType(source, R.id.tv_card_number_head, "field 'tvCardNumberHead'", TextView.class);
    target.etCardNumber = Utils.findRequiredViewAsType(source, R.id.et_card_number, "field 'etCardNumber'", EditText.class);
    target.tvCardRemind = Utils.findRequiredViewAsType(source, R.id.tv_card_remind, "field 'tvCardRemind'", TextView.class);
    target.ivCardFront = Utils.findRequiredViewAsType(source, R.id.iv_card_front, "field 'ivCardFront'", ImageView.class);
    target.tvCardFrontTip = Utils.findRequiredViewAsType(source, R.id.tv_card_front_tip, "field 'tvCardFrontTip'", TextView.class);
    target.ivCardFrontRest = Utils.findRequiredViewAsType(source, R.id.iv_card_front_reset, "field 'ivCardFrontRest'", ImageView.class);
    target.ivCardBack = Utils.findRequiredViewAsType(source, R.id.iv_card_back, "field 'ivCardBack'", ImageView.class);
    target.tvCardBackTip = Utils.findRequiredViewAsType(source, R.id.tv_card_back_tip, "field 'tvCardBackTip'", TextView.class);
    target.ivCardBackRest = Utils.findRequiredViewAsType(source, R.id.iv_card_back_reset, "field 'ivCardBackRest'", ImageView.class);
    target.tvPhotoExpect = Utils.findRequiredViewAsType(source, R.id.tv_photo_expect, "field 'tvPhotoExpect'", TextView.class);
    target.btnCommit = Utils.findRequiredViewAsType(source, R.id.btn_commit, "field 'btnCommit'", Button.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    KycCardPicActivity target = this.target;
    // Checked before anything is nulled, so a repeated call fails fast instead of silently
    // passing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.viewTitle = null;
    target.etGivenName = null;
    target.etSurname = null;
    target.tvCardNumberHead = null;
    target.etCardNumber = null;
    target.tvCardRemind = null;
    target.ivCardFront = null;
    target.tvCardFrontTip = null;
    target.ivCardFrontRest = null;
    target.ivCardBack = null;
    target.tvCardBackTip = null;
    target.ivCardBackRest = null;
    target.tvPhotoExpect = null;
    target.btnCommit = null;
  }
}
