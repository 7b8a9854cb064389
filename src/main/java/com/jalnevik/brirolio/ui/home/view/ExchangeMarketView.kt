/*
 * Fills a card with a trading pair, its latest price, a fiat estimate, the percent change and a
 * small graph. setSymbol splits the pair name. setTicker writes the prices and picks one colour
 * from the sign of the change, which it applies to the texts and the graph. The graph methods only
 * forward to the embedded chart view.
 */
package com.jalnevik.brirolio.ui.home.view

import android.annotation.SuppressLint
import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout
import androidx.annotation.ColorInt
import androidx.core.content.ContextCompat
import com.jalnevik.brirolio.R
import com.jalnevik.brirolio.bean.exchange.TickerBean
import com.jalnevik.brirolio.support.BoldSpan
import app.binding.ExchangeItemBinding
import java.math.BigDecimal
import java.math.RoundingMode
import java.util.Locale

class ExchangeMarketView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0, defStyleRes: Int = 0
) : FrameLayout(context, attrs, defStyleAttr, defStyleRes) {


    private val binding: ExchangeItemBinding
    private var symbol: String? = null

    init {
        setBackgroundResource(R.drawable.bg_card_shadow)
        // Inflates without attaching, then adds the root explicitly as this frame's only child.
        binding = ExchangeItemBinding.inflate(LayoutInflater.from(context), this, false)
        addView(binding.root)
    }

    fun hasGraphValues() : Boolean {
        return binding.marketGraph.hasValues()
    }

    fun setGraphColor(@ColorInt strokeColor: Int) {
        binding.marketGraph.setColor(strokeColor)
    }

    fun setGraphPoints(floats: FloatArray) {
        binding.marketGraph.setValues(floats)
    }

    @SuppressLint("SetTextI18n")
    fun setSymbol(symbol: String) {
        this.symbol = symbol
        // Expects at least one underscore, since index 1 is read. "ABC_DEF" shows "ABC" and
        // "/DEF".
        val symbolArray = symbol.split("_")
        binding.tvSymbolPair.text = symbolArray[0]
        binding.tvSymbolArea.text = "/" + symbolArray[1]
    }

    fun setTicker(item: TickerBean?) {

        // A missing ticker or symbol resets only the texts. The text colours and the graph colour
        // keep their previous values.
        if (item == null || item.symbol == null) {
            binding.tvWeightedAveragePrice.text = "--"
            binding.tvFiatMoneyPrice.text = "--"
            binding.tvPriceChangePercent.text = ""
        } else {
            binding.tvWeightedAveragePrice.text = BoldSpan.applyBold(item.price)

            // The fiat estimate is the currency rate times the price, both parsed into BigDecimal.
            // A rate of 7.1 and a price of 2 give 14.2, shown as "≈14.20" followed by the
            // currency.
            val currencyPrice = item.currencyPrice?.price?.let { usdt ->
                val ethers = BigDecimal(item.price)
                BigDecimal(usdt).multiply(ethers)
            }

            // Hides the fiat line when either the rate or the currency name is absent.
            if (currencyPrice == null || item.currencyPrice!!.currency == null) {
                binding.tvFiatMoneyPrice.visibility = View.GONE
            } else {
                binding.tvFiatMoneyPrice.visibility = View.VISIBLE
                binding.tvFiatMoneyPrice.text =
                    "≈" + currencyPrice.setScale(2, RoundingMode.FLOOR)
                        .toPlainString() + item.currencyPrice!!.currency
            }

            val color: Int
            // Zero counts as a rise and takes the green colour.
            if (item.priceChangePercent >= 0) {
                color = ContextCompat.getColor(context, R.color.exchange_green_primary)
            } else {
                color = ContextCompat.getColor(context, R.color.exchange_red_primary)
            }

            binding.tvWeightedAveragePrice.setTextColor(color)
            binding.tvPriceChangePercent.setTextColor(color)

            binding.marketGraph.setColor(color)

            // The change is a fraction: 0.0123 becomes "1.23%". Locale.US keeps a dot as the
            // decimal separator.
            val percentChangeText =
                String.format(Locale.US, "%.2f", item.priceChangePercent * 100)
                    .plus("%")
            // Only a strictly positive change gets a "+" sign. Negatives already carry "−" from
            // the format, and zero shows "0.00%".
            if (item.priceChangePercent > 0) {
                binding.tvPriceChangePercent.text =
                    BoldSpan.applyBold("+$percentChangeText")
            }else {
                binding.tvPriceChangePercent.text =
                    BoldSpan.applyBold(percentChangeText)
            }
        }
    }
}
