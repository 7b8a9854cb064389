/*
 * Connects an IntroductionFragment to eight TextViews under a given root view by writing each one
 * into a field of the fragment, and clears those fields again in unbind. The constructor must run
 * after the fragment's view hierarchy exists, and unbind may run only once per binding.
 */
package com.jalnevik.brirolio.ui.exchange.kline;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.jalnevik.brirolio.R;

public class IntroductionFragment_ViewBinding implements Unbinder {
  /**
   * Held only until unbind; a null value marks the binding as already cleared.
   */
  private IntroductionFragment target;

  @UiThread
  public IntroductionFragment_ViewBinding(IntroductionFragment target, View source) {
    this.target = target;

    // Each lookup throws if its id is absent or the view is not a TextView, and the quoted field
    // name only feeds that error message, so a layout lacking tv_crypto_currency fails here rather
    // than later.
    target.tvCryptoCurrency = Utils.findRequiredViewAsType(source, R.id.tv_crypto_currency, "field 'tvCryptoCurrency'", TextView.class);
    target.tvIssueTime = Utils.findRequiredViewAsType(source, R.id.tv_issue_time, "field 'tvIssueTime'", TextView.class);
    target.tvTotalAmount = Utils.findRequiredViewAsType(source, R.id.tv_total_amount, "field 'tvTotalAmount'", TextView.class);
    target.tvCirculation = Utils.findRequiredViewAsType(source, R.id.tv_circulation, "field 'tvCirculation'", TextView.class);
    target.tvBlockExplorer = Utils.findRequiredViewAsType(source, R.id.tv_block_explorer, "field 'tvBlockExplorer'", TextView.class);
    target.tvOfficialWebsite = Utils.findRequiredViewAsType(source, R.id.tv_official_website, "field 'tvOfficialWebsite'", TextView.class);
    target.tvWhitePaper = Utils.findRequiredViewAsType(source, R.id.tv_white_paper, "field 'tvWhitePaper'", TextView.class);
    target.tvIntroduction = Utils.findRequiredViewAsType(source, R.id.tv_introduction, "field 'tvIntroduction'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    IntroductionFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvCryptoCurrency = null;
    target.tvIssueTime = null;
    target.tvTotalAmount = null;
    target.tvCirculation = null;
    target.tvBlockExplorer = null;
    target.tvOfficialWebsite = null;
    target.tvWhitePaper = null;
    target.tvIntroduction = null;
  }
}
