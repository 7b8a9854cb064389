package com.jalnevik.brirolio.utils

import android.widget.TextView
import com.jalnevik.brirolio.R
import com.jalnevik.brirolio.bean.wallet.margin.MarginSymbolAssetBean
import com.jalnevik.brirolio.lib.widget.RiskIndicateView

object MarginRiskUtils {
    private const val LOW_RISK_RATIO = 30.0f
    private const val MEDIUM_RISK_RATIO = 20.0f

    /**
     * Calculates the trading symbol common to two margin assets.
     * Example: for "BTC_USDT" and "ETH_USDT" it returns "USDT".
     */
    fun findCommonSymbol(first: MarginSymbolAssetBean, second: MarginSymbolAssetBean): String {
        // The result follows the second symbol's part order: its parts are kept if the first
        // symbol also has them. For "BTC_USDT" and "ETH_USDT" this gives "USDT", and symbols with
        // no shared part give "".
        val secondParts = first.symbol.split("_")
        // create a mutable list of the second symbol's parts
        val firstParts = second.symbol.split("_").toMutableList()
        // keep elements that are common to both parts
        firstParts.retainAll(secondParts)
        // return the first element or an empty string
        return firstParts.firstOrNull().orEmpty()
    }
    
    /**
     * Updates the risk indicator based on the marginRatio.
     */
    fun setMarginRisk(riskNameView: TextView, riskIndicateView: RiskIndicateView, marginRatio: String?) {
       // A null or unparsable ratio becomes null and shows "none" instead of throwing. "NaN"
       // parses, fails every comparison and lands on high risk.
       val ratio = try {
           marginRatio?.toFloat()
       } catch (e: NumberFormatException) {
           null
       }

        if (ratio == null) {
            // If ratio is null or invalid, show "None"
            riskNameView.setText(R.string.margin_risk_none)
            riskIndicateView.setState(3)
        } else if (ratio >= LOW_RISK_RATIO) {            
            riskNameView.setText(R.string.margin_risk_low)
            riskIndicateView.setState(2)
        } else if (ratio > MEDIUM_RISK_RATIO) { // > 20.0f && < 30.0f
            riskNameView.setText(R.string.margin_risk_medium)
            riskIndicateView.setState(1)
        } else { // <= 20.0f
            riskNameView.setText(R.string.margin_risk_high)
            riskIndicateView.setState(0)
        }
    }

    /**
     * Sets the liquidating risk indicator.
     */
    fun setLiquidatingRisk(riskNameView: TextView, riskIndicateView: RiskIndicateView) {
        riskNameView.setText(R.string.margin_risk_liquidating)
        riskIndicateView.setState(4)
    }
}
