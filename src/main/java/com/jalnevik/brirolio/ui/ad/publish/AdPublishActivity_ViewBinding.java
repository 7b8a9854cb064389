/*
 * Extends the base binding for the ad publish screen. After the base binds the title and warning
 * views, it binds the payment-type group, the currency and gift-card options, the settings area,
 * the progress bar, the scroll view, the commit button and two three-element step arrays. It also
 * wires the commit button to onClickCommit. unbind clears all of these, detaches the click
 * listener, and then lets the base clear its own fields.
 */
package com.jalnevik.brirolio.ui.ad.publish;

import android.view.View;
import android.widget.Button;
import android.widget.ProgressBar;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.UiThread;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.jalnevik.brirolio.R;

public class AdPublishActivity_ViewBinding extends AdBaseActivity_ViewBinding {
  /**
   * This class keeps its own typed reference because the base class's target is private. Each
   * unbind checks and clears its own reference.
   */
  private AdPublishActivity target3;

  private View commitView;

  @UiThread
  public AdPublishActivity_ViewBinding(AdPublishActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public AdPublishActivity_ViewBinding(AdPublishActivity target, View source) {
    // The base lookups run first, so the title and warning views are bound before this screen's
    // views.
    super(target, source);

    target3 = target;

    target.rgSelectPaymentType = Utils.findRequiredViewAsType(source, R.id.rg_select_payment_type, "field 'rgSelectPaymentType'", RadioGroup.class);
    target.adCurrencyView = Utils.findRequiredView(source, R.id.rl_ad_currency, "field 'adCurrencyView'");
    target.rbtnAdCurrency = Utils.findRequiredViewAsType(source, R.id.rbtn_ad_currency, "field 'rbtnAdCurrency'", RadioButton.class);
    target.tvAdCurrency = Utils.findRequiredViewAsType(source, R.id.tv_ad_currency, "field 'tvAdCurrency'", TextView.class);
    target.tvAdCurrencyDesc = Utils.findRequiredViewAsType(source, R.id.tv_ad_currency_desc, "field 'tvAdCurrencyDesc'", TextView.class);
    target.adGiftCardView = Utils.findRequiredView(source, R.id.rl_ad_gift_card, "field 'adGiftCardView'");
    target.rbtnAdGiftCard = Utils.findRequiredViewAsType(source, R.id.rbtn_ad_gift_card, "field 'rbtnAdGiftCard'", RadioButton.class);
    target.tvAdGiftCard = Utils.findRequiredViewAsType(source, R.id.tv_ad_gift_card, "field 'tvAdGiftCard'", TextView.class);
    target.tvAdGiftCardDesc = Utils.findRequiredViewAsType(source, R.id.tv_ad_gift_card_desc, "field 'tvAdGiftCardDesc'", TextView.class);
    target.settingsView = Utils.findRequiredView(source, R.id.ll_settings, "field 'settingsView'");
    target.viewTopSpace = Utils.findRequiredView(source, R.id.view_top_space, "field 'viewTopSpace'");
    target.progressStep = Utils.findRequiredViewAsType(source, R.id.progress_step, "field 'progressStep'", ProgressBar.class);
    target.svContent = Utils.findRequiredViewAsType(source, R.id.sv_content, "field 'svContent'", ScrollView.class);
    // A single lookup serves both the button field and its click wiring; the view is kept so
    // unbind can detach the listener.
    View view = Utils.findRequiredView(source, R.id.btn_commit, "field 'btnCommit' and method 'onClickCommit'");
    target.btnCommit = Utils.castView(view, R.id.btn_commit, "field 'btnCommit'", Button.class);
    commitView = view;
    // DebouncingOnClickListener ignores taps that arrive right after one it has just handled, so a
    // quick double tap calls onClickCommit only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClickCommit();
      }
    });
    // Both arrays are in step order, 1 to 3, so index 0 is the first step. Every element comes
    // from a required lookup.
    target.tvSteps = Utils.arrayFilteringNull(new TextView[]{Utils.findRequiredViewAsType(source, R.id.tv_step_1, "field 'tvSteps'", TextView.class), Utils.findRequiredViewAsType(source, R.id.tv_step_2, "field 'tvSteps'", TextView.class), Utils.findRequiredViewAsType(source, R.id.tv_step_3, "field 'tvSteps'", TextView.class)});
    target.tvStepDesc = Utils.arrayFilteringNull(new TextView[]{Utils.findRequiredViewAsType(source, R.id.tv_step_1_desc, "field 'tvStepDesc'", TextView.class), Utils.findRequiredViewAsType(source, R.id.tv_step_2_desc, "field 'tvStepDesc'", TextView.class), Utils.findRequiredViewAsType(source, R.id.tv_step_3_desc, "field 'tvStepDesc'", TextView.class)});
  }

  @Override
  public void unbind() {
    AdPublishActivity target = this.target3;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target3 = null;

    target.rgSelectPaymentType = null;
    target.adCurrencyView = null;
    target.rbtnAdCurrency = null;
    target.tvAdCurrency = null;
    target.tvAdCurrencyDesc = null;
    target.adGiftCardView = null;
    target.rbtnAdGiftCard = null;
    target.tvAdGiftCard = null;
    target.tvAdGiftCardDesc = null;
    target.settingsView = null;
    target.viewTopSpace = null;
    target.progressStep = null;
    target.svContent = null;
    target.btnCommit = null;
    target.tvSteps = null;
    target.tvStepDesc = null;

    // The listener holds the activity, so it is detached before the stored view is dropped.
    commitView.setOnClickListener(null);
    commitView = null;

    // The base unbind runs last and clears the title and warning fields along with its own target.
    super.unbind();
  }
}
