/*
 * Binds the rows of a three-column thresholds table that lists a crypto currency with its buy and
 * sell thresholds. The adapter always creates the same view holder type. In bind, each
 * ThresholdsViewData item decides whether its row is drawn as the bold header with fixed labels or
 * as a plain data row filled from the item's values.
 */
package com.jalnevik.brirolio.ui.ad.dialog

import android.annotation.SuppressLint
import android.graphics.Typeface
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import com.jalnevik.brirolio.R
import com.jalnevik.brirolio.bean.otc.advertise.ThresholdsViewData
import com.jalnevik.brirolio.support.base.BaseRecyclerAdapter
import app.binding.ThresholdsLayoutBinding

class ThresholdsAdapter : BaseRecyclerAdapter<ThresholdsViewData>() {

    override fun createItemViewHolder(
        viewType: Int,
        inflater: LayoutInflater,
        parent: ViewGroup
    ): BaseViewHolder<ThresholdsViewData, *> {
        // Inflated without attaching to the parent, because the RecyclerView adds the row view
        // itself.
        val binding = ThresholdsLayoutBinding.inflate(inflater, parent, false)
        return ThresholdsViewHolder(binding)
    }

    /**
     * Declared inner, so each holder keeps a reference to the adapter instance that created it.
     */
    inner class ThresholdsViewHolder(binding: ThresholdsLayoutBinding) :
        BaseViewHolder<ThresholdsViewData, ThresholdsLayoutBinding>(binding) {

        @SuppressLint("SetTextI18n")
        override fun bind(data: ThresholdsViewData, position: Int) {
            // Both branches set color and typeface because holders are recycled: a view that last
            // showed the header would otherwise keep bold dark text when it is rebound to a data
            // row, and the reverse.
            if (data.isHead) {
                binding.tvCoin.setTextColor(
                    ContextCompat.getColor(
                        binding.root.context,
                        R.color.dark_new
                    )
                )
                binding.tvCoin.setTypeface(null, Typeface.BOLD)
                // Header cells take their labels from string resources and ignore the item's
                // currency and threshold values.
                binding.tvCoin.setText(R.string.otc_ad_publish_label_crypto_currency)
                binding.tvBuy.setTextColor(
                    ContextCompat.getColor(
                        binding.root.context,
                        R.color.dark_new
                    )
                )
                binding.tvBuy.setTypeface(null, Typeface.BOLD)
                binding.tvBuy.setText(R.string.advertiser_buy)
                binding.tvSell.setTextColor(
                    ContextCompat.getColor(
                        binding.root.context,
                        R.color.dark_new
                    )
                )
                binding.tvSell.setTypeface(null, Typeface.BOLD)
                binding.tvSell.setText(R.string.advertiser_sell)
            } else {
                binding.tvCoin.setTextColor(
                    ContextCompat.getColor(
                        binding.root.context,
                        R.color.grey_29
                    )
                )
                binding.tvCoin.setTypeface(null, Typeface.NORMAL)
                binding.tvCoin.text = data.crypto_currency
                binding.tvBuy.setTextColor(
                    ContextCompat.getColor(
                        binding.root.context,
                        R.color.grey_29
                    )
                )
                binding.tvBuy.setTypeface(null, Typeface.NORMAL)
                // Each amount is joined to the currency code by plain concatenation, which the
                // SetTextI18n suppression allows; thresholdBuy 0.5 with currency BTC shows "0.5
                // BTC".
                binding.tvBuy.text = "${data.thresholdBuy} ${data.crypto_currency}"
                binding.tvSell.setTextColor(
                    ContextCompat.getColor(
                        binding.root.context,
                        R.color.grey_29
                    )
                )
                binding.tvSell.setTypeface(null, Typeface.NORMAL)
                binding.tvSell.text = "${data.thresholdSell} ${data.crypto_currency}"
            }
        }
    }
}
