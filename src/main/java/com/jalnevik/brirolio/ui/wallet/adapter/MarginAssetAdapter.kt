/*
 * Renders margin trading pair rows, each with the pair name, a risk indicator and the available
 * and borrowed amounts of the base and quote currencies. The click listener is attached in
 * onBindViewHolder after the base binding, and it reads the holder's current adapter position only
 * when the tap happens. Risk display is handed to MarginRiskUtils: a liquidating style when the
 * status is exactly "LIQUIDATING", and otherwise one driven by the margin ratio.
 */
package com.jalnevik.brirolio.ui.wallet.adapter

import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.viewbinding.ViewBinding
import app.binding.WalletMarginAccountBinding
import com.jalnevik.brirolio.bean.wallet.margin.MarginSymbolAssetBean
import com.jalnevik.brirolio.support.base.BaseRecyclerAdapter
import com.jalnevik.brirolio.utils.MarginRiskUtils
import com.jalnevik.brirolio.view.OnItemClickListener
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper

class MarginAssetAdapter : BaseRecyclerAdapter<MarginSymbolAssetBean>() {

    private var itemClickListener: OnItemClickListener? = null

    /**
     * bindingAdapterPosition is read at tap time, so it reflects moves made since binding. It can
     * be RecyclerView.NO_POSITION (-1) while the holder is being removed, and that value is passed
     * on unchanged.
     */
    private fun handleItemClick(
        holder: BaseViewHolder<MarginSymbolAssetBean, out ViewBinding>,
        view: View
    ) {
        itemClickListener?.onItemClick(view, holder.bindingAdapterPosition)
        SensorsDataAutoTrackHelper.trackViewOnClick(view)
    }

    override fun createItemViewHolder(
        viewType: Int,
        inflater: LayoutInflater,
        parent: ViewGroup
    ): BaseViewHolder<MarginSymbolAssetBean, out ViewBinding> {
        val binding = WalletMarginAccountBinding.inflate(
            inflater, parent, false
        )
        return MarginAssetViewHolder(binding)
    }

    override fun onBindViewHolder(
        holder: BaseViewHolder<MarginSymbolAssetBean, out ViewBinding>,
        position: Int
    ) {
        super.onBindViewHolder(holder, position)
        // A new listener replaces the old one on every bind, so a recycled holder never reports
        // taps to a stale closure.
        holder.itemView.setOnClickListener { view ->
            handleItemClick(holder, view)
        }
    }

    fun setItemClickListener(onItemClickListener: OnItemClickListener) {
        this.itemClickListener = onItemClickListener
    }

    class MarginAssetViewHolder(
        binding: WalletMarginAccountBinding
    ) : BaseViewHolder<MarginSymbolAssetBean, WalletMarginAccountBinding>(binding) {
        override fun bind(item: MarginSymbolAssetBean, position: Int) {
            // Every underscore is replaced, for example "BTC_USDT" becomes "BTC/USDT".
            binding.symbol.text = item.symbol.replace("_", "/")
            // TextUtils.equals accepts null, so a missing status takes the margin-ratio branch.
            if (TextUtils.equals(item.status, "LIQUIDATING")) {
                MarginRiskUtils.setLiquidatingRisk(
                    binding.risk,
                    binding.riskView
                )
            } else {
                MarginRiskUtils.setMarginRisk(
                    binding.risk,
                    binding.riskView,
                    item.margin_ratio
                )
            }
            binding.cryptoCurrency.text = item.base.cryptoCurrency
            // A null available or borrowed amount shows "--" so the field never keeps text from a
            // recycled row.
            binding.available.text = item.base.available ?: "--"
            binding.outLoan.text = item.base.borrowed ?: "--"

            // The quote currency follows the same fallback rules as the base currency above.
            binding.quoteCryptoCurrency.text = item.quote.cryptoCurrency
            binding.quoteAvailable.text = item.quote.available ?: "--"
            binding.quoteOutLoan.text = item.quote.borrowed ?: "--"
        }
    }
}
