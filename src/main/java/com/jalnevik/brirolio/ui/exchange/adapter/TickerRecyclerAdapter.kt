/*
 * Drives a market ticker list for any SimpleTicker type. Each symbol is turned into a pair label
 * and a quote-area label, and TickerBean items also get volume, price, fiat value and a coloured
 * change percentage. Rows keep stable ids derived from the symbol. Click and long-click callbacks
 * are wired during binding, so they reach only rows bound after they are set. Tags come from the
 * remote config: a leverage badge for margin-enabled symbols, then HOT and NEW badges, while items
 * that are not TickerBean show "--" placeholders.
 */
package com.jalnevik.brirolio.ui.exchange.adapter

import android.annotation.SuppressLint
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.viewbinding.ViewBinding
import app.binding.ExchangeItemTagHotBinding
import app.binding.ExchangeItemTagMarginBinding
import app.binding.ExchangeItemTagNewBinding
import app.binding.TickerItemBinding
import com.jalnevik.brirolio.R
import com.jalnevik.brirolio.bean.exchange.SimpleTicker
import com.jalnevik.brirolio.bean.exchange.TickerBean
import com.jalnevik.brirolio.model.config.ConfigManager
import com.jalnevik.brirolio.support.base.BaseRecyclerAdapter
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper
import java.math.BigDecimal
import java.math.RoundingMode
import java.util.Locale

open class TickerRecyclerAdapter<T : SimpleTicker> : BaseRecyclerAdapter<T>() {


    private var onItemClickListener: ((position: Int) -> Unit)? = null

    private var onItemLongClickListener: ((position: Int, view: View) -> Unit)? = null

    /**
     * RecyclerView accepts a stable-id change only before observers are registered, so it is set
     * at construction.
     */
    init {
        setHasStableIds(true)
    }

    override fun createItemViewHolder(viewType: Int, inflater: LayoutInflater, parent: ViewGroup
                                     ): BaseViewHolder<T, out ViewBinding> {
        return ItemTickerViewHolder(TickerItemBinding.inflate(inflater, parent, false))
    }

    /**
     * Ids come from the symbol's hash, so a symbol keeps its id across setData calls even when its
     * position moves.
     */
    override fun getItemId(position: Int): Long {
        return items[position].symbol.hashCode().toLong()
    }

    /**
     * The base bind runs first. A listener is attached only if it was set at the time of binding,
     * and each wrapper passes the position that this bind received.
     */
    override fun onBindViewHolder(holder: BaseViewHolder<T, out ViewBinding>, position: Int) {
        super.onBindViewHolder(holder, position)

        onItemClickListener?.let {
            holder.itemView.setOnClickListener { view ->
                onItemClickListener?.invoke(position)
                SensorsDataAutoTrackHelper.trackViewOnClick(view)
            }
        }

        onItemLongClickListener?.let {
            // Returning true consumes the long press, so the plain click handler does not fire as
            // well.
            holder.itemView.setOnLongClickListener { view ->
                onItemLongClickListener?.invoke(position, view)
                return@setOnLongClickListener true
            }
        }
    }

    private inner class ItemTickerViewHolder(binding: TickerItemBinding) :
        BaseViewHolder<T, TickerItemBinding>(binding) {

        @SuppressLint("SetTextI18n")
        override fun bind(item: T, position: Int) {
            // Trailing empty parts are dropped. "BTC_USDT_" splits into BTC, USDT and an empty
            // part; the last non-empty index is 1, so two parts remain, giving "BTC" and "/USDT".
            // The symbol needs a second part, since index 1 is read.
            val split = item.symbol.split("_")
            val symbolTemp =
                split.take(split.indexOfLast { it.isNotEmpty() } + 1)
                    .toTypedArray()
            binding.tvSymbolPair.text = symbolTemp[0]
            binding.tvSymbolArea.text = "/" + symbolTemp[1]
            if (item is TickerBean) {
                // Volume rounds half-up to two places, so 1234.567 becomes 1234.57, and a null
                // volume shows "--".
                binding.tvTotalTrades.text =
                    "${binding.root.context.getString(R.string.h_volume)} ${(item.totalVolume?.setScale(
                        2, RoundingMode.HALF_UP
                                                                                                       )?.toPlainString() ?: "--")}"
                val color = binding.root.context.getColor(R.color.dark_primary)
                // The badge background follows the sign of priceChange: exactly zero is dark,
                // positive is green and negative is red.
                val resId =
                    if (item.priceChange == 0.0) R.drawable.shape_home_exchange_market_btn_dark
                    else if (item.priceChange > 0.0) R.drawable.shape_home_exchange_market_btn_green
                    else R.drawable.shape_home_exchange_market_btn_red
                binding.tvWeightedAveragePrice.setTextColor(color)
                binding.tvWeightedAveragePrice.text = item.price
                // The quote price is multiplied by the currency rate, with a missing rate counted
                // as "0", and any exception yields zero. With rate "7.1" and price "100.005", the
                // product 710.0355 is floored to "710.03" and followed directly by the currency
                // code, or by nothing.
                val fiatMoneyPrice = try {
                    BigDecimal(item.currencyPrice?.price ?: "0").multiply(
                        BigDecimal(item.price)
                                                                         )
                } catch (e: Exception) {
                    BigDecimal(0.0)
                }
                binding.tvFiatMoneyPrice.text =
                    "${fiatMoneyPrice.setScale(2, RoundingMode.FLOOR).toPlainString()}${item.currencyPrice?.currency ?: ""}"
                val changePricePercent = item.priceChangePercent
                binding.tvPriceChangePercent.setBackgroundResource(resId)
                // The percent is treated as a fraction: 0.0345 prints "3.45%" and gains a "+",
                // -0.012 prints "-1.20%" with its sign from the format, and zero stays "0.00%".
                // Locale.US keeps the dot as the decimal separator.
                binding.tvPriceChangePercent.text =
                    "${String.format(Locale.US, "%.2f", changePricePercent * 100)}%".let {
                        if (changePricePercent > 0) "+$it" else it
                    }
            } else {
                binding.tvTotalTrades.text = "${binding.root.context.getString(R.string.h_volume)} --"
                val color = binding.root.context.getColor(R.color.dark_primary)
                binding.tvWeightedAveragePrice.setTextColor(color)
                binding.tvWeightedAveragePrice.text = "--"
                binding.tvFiatMoneyPrice.text = "--"
                binding.tvPriceChangePercent.setBackgroundResource(R.drawable.shape_home_exchange_market_btn_dark)
                binding.tvPriceChangePercent.text = "--"
            }
            bindTags(item.symbol)
        }

        @SuppressLint("SetTextI18n")
        private fun bindTags(symbol: String) {
            val marginSupported =
                ConfigManager.instance.remoteConfigs.isMarginSupported(symbol)
            // Holders are recycled, so old tags are cleared first; otherwise they would pile up on
            // every bind.
            binding.laTag.removeAllViews()
            if (marginSupported) {
                // The badge is inflated against the row root for its layout params but not
                // attached to it. The config's leverage is shown with an X suffix, such as "5X".
                val views = ExchangeItemTagMarginBinding.inflate(
                    LayoutInflater.from(binding.root.context), binding.root, false
                                                                )
                views.root.text =
                    "${ConfigManager.instance.remoteConfigs.getLeverage(symbol)}X"
                binding.laTag.addView(views.root)
            }
            // Tags are added in config order after any margin badge. Values other than HOT and NEW
            // add nothing.
            ConfigManager.instance.remoteConfigs.getSymbolTags(symbol).forEach {
                when (it) {
                    "HOT" -> {
                        val views = ExchangeItemTagHotBinding.inflate(
                            LayoutInflater.from(binding.root.context), binding.root, false
                                                                     )
                        binding.laTag.addView(views.root)
                    }

                    "NEW" -> {
                        val views = ExchangeItemTagNewBinding.inflate(
                            LayoutInflater.from(binding.root.context), binding.root, false
                                                                     )
                        binding.laTag.addView(views.root)
                    }
                }
            }
        }
    }

    fun setOnItemClickListener(onItemClickListener: (position: Int) -> Unit) {
        this.onItemClickListener = onItemClickListener
    }

    fun setOnItemLongClickListener(onItemLongClickListener: (position: Int, view: View) -> Unit) {
        this.onItemLongClickListener = onItemLongClickListener
    }

    fun setData(data: List<T>) {
        super.setItems(data)
    }
}
