/*
 * Shows tickers in a RecyclerView, one row per ticker with base currency, price, converted price
 * and percent change. The adapter owns its list and replaces it only as a whole through
 * updateTickers, which clears it, copies the new items in and redraws every row. Each bind fills
 * the views from the ticker and sets a click listener. That listener records an analytics click
 * and then opens the chart screen for the symbol.
 */
package com.jalnevik.brirolio.ui.home

import android.annotation.SuppressLint
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.view.isInvisible
import androidx.recyclerview.widget.RecyclerView
import app.binding.HomeExchangeMarketBinding
import com.jalnevik.brirolio.R
import com.jalnevik.brirolio.bean.exchange.SimpleTicker
import com.jalnevik.brirolio.bean.exchange.TickerBean
import com.jalnevik.brirolio.sdk.AnalyticsTracker
import com.jalnevik.brirolio.support.BoldSpan
import com.jalnevik.brirolio.ui.exchange.kline.KLineActivity
import com.jalnevik.brirolio.util.ActivityNavigator
import java.math.BigDecimal
import java.math.RoundingMode
import org.json.JSONException
import org.json.JSONObject

class TickerAdapter : RecyclerView.Adapter<TickerAdapter.TickerViewHolder>() {

    /**
     * Holds the adapter's own copy of the shown tickers. Callers' lists are copied in, so later
     * changes to those lists do not reach the adapter.
     */
    private val tickers = mutableListOf<SimpleTicker>()

    inner class TickerViewHolder(private val binding: HomeExchangeMarketBinding) :
        RecyclerView.ViewHolder(binding.root) {

        @SuppressLint("SetTextI18n")
        fun bind(data: SimpleTicker) {
            val symbol = data.symbol
            // Only the part before the first underscore is shown, and the quote view is removed
            // from the layout, so BTC_USDT shows BTC.
            binding.cryptocurrency.text = symbol.split("_").first()
            binding.pairs.visibility = View.GONE

            if (data is TickerBean) {
                binding.price.text = BoldSpan.applyBold(data.price)

                // Ticker price multiplied by the currency rate, shown with the currency suffix
                val toUsdRatio = if (data.currencyPrice?.price != null) {
                    BigDecimal(data.currencyPrice.price).multiply(BigDecimal(data.price))
                } else null

                val unitStr = data.currencyPrice?.currency

                if (toUsdRatio != null && unitStr != null) {
                    // FLOOR cuts toward negative infinity, so a converted value of 10.809 with
                    // currency USD shows as 10.80USD, with no space before the suffix.
                    binding.priceCurrency.text = "${toUsdRatio.setScale(2, RoundingMode.FLOOR).toPlainString()}$unitStr"
                    // Visibility is set back explicitly on each bind because a recycled row may
                    // have been hidden by an earlier ticker.
                    binding.priceCurrency.isInvisible = false
                } else {
                    binding.priceCurrency.isInvisible = true
                }

                when {
                    // For example, 0.0123 gives +1.23% on green, -0.05 gives -5.00% on red, and
                    // exactly zero gives +0.00% on dark.
                    data.priceChangePercent > 0 -> {
                        binding.changes.text = "+" + String.format("%.2f", data.priceChangePercent * 100) + "%"
                        binding.changes.setBackgroundResource(R.drawable.shape_home_exchange_market_btn_green)
                    }

                    data.priceChangePercent < 0 -> {
                        binding.changes.text = String.format("%.2f", data.priceChangePercent * 100) + "%"
                        binding.changes.setBackgroundResource(R.drawable.shape_home_exchange_market_btn_red)
                    }

                    else -> {
                        binding.changes.text = "+0.00%"
                        binding.changes.setBackgroundResource(R.drawable.shape_home_exchange_market_btn_dark)
                    }
                }
            } else {
                binding.price.text = "--"
                binding.priceCurrency.text = "--"
                // The view is made visible again so the dash shows even if this recycled row had
                // hidden it.
                binding.priceCurrency.isInvisible = false
                binding.changes.text = "--"
                binding.changes.setBackgroundResource(R.drawable.shape_home_exchange_market_btn_dark)
            }
        }

        fun getBinding(): HomeExchangeMarketBinding = binding

    }

    override fun getItemCount(): Int = tickers.size

    /**
     * No bounds check is made, so the position must lie from zero up to, but not including,
     * getItemCount().
     */
    fun getItem(position: Int): SimpleTicker = tickers[position]

    override fun onBindViewHolder(holder: TickerViewHolder, position: Int) {
        holder.bind(getItem(position))
        holder.itemView.setOnClickListener {
            val symbol = getItem(position).symbol
            // A JSONException from building the properties is only printed, so navigation still
            // happens.
            try {
                AnalyticsTracker.trackElementClickWithProperties("home_ex_detail", JSONObject().apply {
                    this.put("symbol", symbol)
                })
            } catch (e: JSONException) {
                e.printStackTrace()
            }
            ActivityNavigator.launch(
                holder.getBinding().root.context,
                KLineActivity.createIntent(holder.getBinding().root.context, symbol, "EXCHANGE")
            )
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): TickerViewHolder {
        val binding = HomeExchangeMarketBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return TickerViewHolder(binding)
    }

    @SuppressLint("NotifyDataSetChanged")
    fun updateTickers(tickers: List<SimpleTicker>) {
        this.tickers.clear()
        this.tickers.addAll(tickers)
        notifyDataSetChanged()
    }

}
