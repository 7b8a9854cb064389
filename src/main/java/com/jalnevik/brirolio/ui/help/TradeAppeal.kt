/*
 * Provides an activity that shows the trade appeal layout, plus a companion factory that puts a
 * role string and a trade bean into the launching intent under the EXTRA_ROLE and EXTRA_TRADE_BEAN
 * keys.
 */
package com.jalnevik.brirolio.ui.help

import android.content.Context
import android.content.Intent
import android.os.Bundle
import com.jalnevik.brirolio.R
import com.jalnevik.brirolio.bean.otc.order.AdvertiseTradeBean
import com.jalnevik.brirolio.support.base.BaseActivity

class TradeAppeal : BaseActivity() {
    companion object {
        const val BUY = "buy"
        const val SELL = "sell"

        const val EXTRA_ROLE = "role"
        const val EXTRA_TRADE_BEAN = "trade_bean"

        /**
         * The role is stored unchecked, so any string is accepted, not just BUY or SELL.
         */
        fun createIntent(context: Context, role: String, advertiseTradeBean: AdvertiseTradeBean): Intent {
            return Intent(context, TradeAppeal::class.java).apply {
                putExtra(EXTRA_ROLE, role)
                putExtra(EXTRA_TRADE_BEAN, advertiseTradeBean)
            }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The screen is built only from this layout resource.
        setContentView(R.layout.otc_trade_appeal)
    }
}
