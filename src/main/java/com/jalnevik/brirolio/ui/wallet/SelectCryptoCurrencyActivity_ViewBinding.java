/*
 * Binds the single currency ListView of SelectCryptoCurrencyActivity from its layout and clears it
 * again on unbind, attaching no listeners.
 */
package com.jalnevik.brirolio.ui.wallet;

import android.view.View;
import android.widget.ListView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.jalnevik.brirolio.R;

public class SelectCryptoCurrencyActivity_ViewBinding implements Unbinder {
  private SelectCryptoCurrencyActivity target;

  @UiThread
  public SelectCryptoCurrencyActivity_ViewBinding(SelectCryptoCurrencyActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public SelectCryptoCurrencyActivity_ViewBinding(SelectCryptoCurrencyActivity target,
      View source) {
    this.target = target;

    // Throws if lv_crypto_currency is missing or is not a ListView, so setupList never sees a null
    // field.
    target.lvCryptoCurrency = Utils.findRequiredViewAsType(source, R.id.lv_crypto_currency, "field 'lvCryptoCurrency'", ListView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    SelectCryptoCurrencyActivity target = this.target;
    // target is cleared on the first unbind, so a second call fails here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.lvCryptoCurrency = null;
  }
}
