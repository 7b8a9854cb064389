/*
 * Supplies two RecyclerView adapters for ticker rows. The outer adapter shows a fixed list of
 * symbols with checkboxes. It keeps the checked symbols in its own set so the state survives view
 * recycling, and it reports each toggle to an OnSelectionChangeListener with the symbol and its
 * current adapter position. The nested TickerListAdapter shows price, converted price and percent
 * change for each ticker. Tapping one of its rows records an analytics click and then opens the
 * chart screen for that symbol. Both adapters split a symbol on its underscore into base and quote
 * parts.
 */
package com.jalnevik.brirolio.ui.home

import android.annotation.SuppressLint
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.core.view.isInvisible
import androidx.core.view.isVisible
import androidx.recyclerview.widget.RecyclerView
import app.binding.HomeExchangeMarketBinding
import app.binding.HomeRecommendFavoritesItemBinding
import com.jalnevik.brirolio.R
import com.jalnevik.brirolio.bean.exchange.SimpleTicker
import com.jalnevik.brirolio.bean.exchange.TickerBean
import com.jalnevik.brirolio.sdk.AnalyticsTracker
import com.jalnevik.brirolio.support.BoldSpan
import com.jalnevik.brirolio.support.base.BaseRecyclerAdapter
import com.jalnevik.brirolio.ui.exchange.kline.KLineActivity
import com.jalnevik.brirolio.util.ActivityNavigator
import java.math.BigDecimal
import java.math.RoundingMode
import org.json.JSONException
import org.json.JSONObject

/**
 * The tickers list is only read inside this class. The listener is called from the checkbox
 * listener when the check state changes, not when a row is rebound.
 */
class SelectableTickerAdapter(
    private var tickers: List<SimpleTicker>,
    private val onItemSelectListener: OnSelectionChangeListener<String>
) : RecyclerView.Adapter<SelectableTickerAdapter.SelectableViewHolder>() {

    // Symbols whose checkbox is checked, so recycled rows show the right state.
    private val checkedSymbols = mutableSetOf<String>()

    inner class SelectableViewHolder(private val binding: HomeRecommendFavoritesItemBinding) :
        RecyclerView.ViewHolder(binding.root) {

        @SuppressLint("SetTextI18n")
        fun bind(data: SimpleTicker) {
            // A symbol such as BTC_USDT shows BTC in bold and USDT beside it. With no underscore,
            // both views show the whole symbol, since first and last are then the same single
            // part.
            data.symbol.split("_").also {
                binding.tvSymbolPair.text = BoldSpan.applyBold(it.first())
                binding.tvSymbolArea.text = it.last()
            }
        }

        fun getBinding(): HomeRecommendFavoritesItemBinding = binding
    }

    override fun getItemCount(): Int = tickers.size

    override fun onBindViewHolder(holder: SelectableViewHolder, position: Int) {
        holder.bind(tickers[position])
        // Tapping the row toggles the checkbox
        holder.itemView.setOnClickListener {
            // performClick goes through the checkbox's own toggle, so the change listener below
            // fires just as it does for a direct tap on the checkbox.
            holder.getBinding().checkbox.performClick()
        }
        // The listener is removed before isChecked is set. Otherwise a recycled holder's old
        // listener would fire, adding or removing a symbol and calling the outside listener for a
        // row the user never touched.
        holder.getBinding().checkbox.setOnCheckedChangeListener(null)
        holder.getBinding().checkbox.isChecked = tickers[position].symbol in checkedSymbols
        holder.getBinding().checkbox.setOnCheckedChangeListener { _, isChecked ->
            val pos = holder.bindingAdapterPosition
            // The position is read when the toggle happens rather than captured at bind time.
            // NO_POSITION means the holder is no longer tied to an item, so the toggle is ignored.
            if (pos == RecyclerView.NO_POSITION) return@setOnCheckedChangeListener
            val symbol = tickers[pos].symbol
            // Set add and remove keep one entry per symbol, however often it is toggled. The
            // outside listener is still called on every change.
            if (isChecked) {
                checkedSymbols.add(symbol)
                onItemSelectListener.onSelect(symbol, pos)
            } else {
                checkedSymbols.remove(symbol)
                onItemSelectListener.onDeselect(symbol, pos)
            }
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): SelectableViewHolder {
        val binding = HomeRecommendFavoritesItemBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return SelectableViewHolder(binding)
    }

    /**
     * Callbacks receive the item and its adapter position at the moment the check state changes.
     */
    interface OnSelectionChangeListener<T> {

        fun onSelect(item: T, position: Int)

        fun onDeselect(item: T, position: Int)

    }

    /**
     * Item storage comes from BaseRecyclerAdapter. Its rows show the quote as /QUOTE next to the
     * base, while TickerAdapter hides the quote.
     */
    class TickerListAdapter<T : SimpleTicker> : BaseRecyclerAdapter<T>() {

        inner class TickerListViewHolder(binding: HomeExchangeMarketBinding) :
            BaseRecyclerAdapter.BaseViewHolder<T, HomeExchangeMarketBinding>(binding) {

            @SuppressLint("SetTextI18n")
            override fun bind(data: T, position: Int) {
                data.symbol.split("_").also {
                    binding.cryptocurrency.text = it.first()
                    binding.pairs.text = "/${it.last()}"
                }
                binding.pairs.isVisible = true

                if (data is TickerBean) {
                    binding.price.text = BoldSpan.applyBold(data.price)

                    // Ticker price multiplied by the currency rate, shown with the currency suffix
                    val toUsdRatio = if (data.currencyPrice?.price != null) {
                        // BigDecimal multiply is exact, so the only precision lost is the FLOOR
                        // cut to two places below.
                        BigDecimal(data.currencyPrice.price).multiply(BigDecimal(data.price))
                    } else null

                    val unitStr = data.currencyPrice?.currency

                    // The converted line needs both the product and a currency string. Otherwise
                    // it is made invisible, which keeps its layout space.
                    if (toUsdRatio != null && unitStr != null) {
                        binding.priceCurrency.isVisible = true
                        // For example, a rate of 7.2 and a price of 1.5 give 10.80. Values are cut
                        // rather than rounded, so 10.809 shows as 10.80.
                        binding.priceCurrency.text = "${
                            toUsdRatio.setScale(2, RoundingMode.FLOOR).toPlainString()
                        }$unitStr"
                    } else {
                        binding.priceCurrency.isInvisible = true
                    }

                    when {
                        // priceChangePercent is treated as a fraction. 0.0123 shows as +1.23% on
                        // green, and -0.05 as -5.00% on red, with the minus sign coming from the
                        // format. Exactly zero shows as +0.00% on dark. A tiny positive value such
                        // as 0.00001 still takes the green branch but reads +0.00%.
                        data.priceChangePercent > 0 -> {
                            binding.changes.text =
                                "+" + String.format("%.2f", data.priceChangePercent * 100) + "%"
                            binding.changes.setBackgroundResource(R.drawable.shape_home_exchange_market_btn_green)
                        }

                        data.priceChangePercent < 0 -> {
                            binding.changes.text =
                                String.format("%.2f", data.priceChangePercent * 100) + "%"
                            binding.changes.setBackgroundResource(R.drawable.shape_home_exchange_market_btn_red)
                        }

                        else -> {
                            binding.changes.text = "+0.00%"
                            binding.changes.setBackgroundResource(R.drawable.shape_home_exchange_market_btn_dark)
                        }
                    }
                } else {
                    // A ticker that is not a TickerBean carries no price data here, so the price
                    // and change fields show a dash placeholder.
                    binding.price.text = "--"
                    binding.priceCurrency.text = "--"
                    binding.changes.text = "--"
                    binding.changes.setBackgroundResource(R.drawable.shape_home_exchange_market_btn_dark)
                }
            }
        }

        override fun createItemViewHolder(
            viewType: Int, inflater: LayoutInflater, parent: ViewGroup
        ): BaseViewHolder<T, *> {
            val binding =
                HomeExchangeMarketBinding.inflate(LayoutInflater.from(parent.context), parent, false)
            return TickerListViewHolder(binding)
        }

        override fun getItemId(position: Int): Long {
            // The id comes from the symbol's hash, so an item keeps the same id when the list is
            // reordered or replaced.
            return items[position].symbol.hashCode().toLong()
        }

        override fun onBindViewHolder(holder: BaseViewHolder<T, *>, position: Int) {
            super.onBindViewHolder(holder, position)
            holder.itemView.setOnClickListener {
                // The item is looked up at click time through bindingAdapterPosition, so the tap
                // opens whatever ticker the row shows at that moment.
                val item = getItem(holder.bindingAdapterPosition)!!
                val symbol = item.symbol
                // A JSONException from building the properties is only printed, so the chart
                // screen still opens.
                try {
                    AnalyticsTracker.trackElementClickWithProperties("home_ex_detail", JSONObject().apply {
                        this.put("symbol", symbol)
                    })
                } catch (e: JSONException) {
                    e.printStackTrace()
                }
                ActivityNavigator.launch(
                    holder.binding.root.context,
                    KLineActivity.createIntent(holder.binding.root.context, symbol, "EXCHANGE")
                )
            }
        }

        fun updateTickers(tickers: List<T>) {
            // Replaces the shown list through the base class's setItems.
            super.setItems(tickers)
        }

    }

}
