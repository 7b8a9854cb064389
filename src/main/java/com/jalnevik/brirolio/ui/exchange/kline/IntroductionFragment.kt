package com.jalnevik.brirolio.ui.exchange.kline

import android.os.Bundle
import android.view.View
import android.widget.TextView
import com.jalnevik.brirolio.R
import com.jalnevik.brirolio.support.base.BasePageFragment

/**
 * The coin page of the k-line screen. The app keeps no coin facts of its own (issue time, supply,
 * links), so only the base currency is named and the other fields show "--".
 */
class IntroductionFragment : BasePageFragment() {
    lateinit var tvCryptoCurrency: TextView
    lateinit var tvIssueTime: TextView
    lateinit var tvTotalAmount: TextView
    lateinit var tvCirculation: TextView
    lateinit var tvBlockExplorer: TextView
    lateinit var tvOfficialWebsite: TextView
    lateinit var tvWhitePaper: TextView
    lateinit var tvIntroduction: TextView

    override fun getLayoutId() = R.layout.fragment_introduction

    override fun initView(view: View, savedInstanceState: Bundle?) {
        tvCryptoCurrency.text = requireArguments().getString(ARG_SYMBOL)!!.substringBefore("_")
        listOf(tvIssueTime, tvTotalAmount, tvCirculation, tvBlockExplorer, tvOfficialWebsite, tvWhitePaper, tvIntroduction)
            .forEach { it.text = "--" }
    }

    companion object {
        private const val ARG_SYMBOL = "symbol"

        @JvmStatic
        fun newInstance(symbol: String) = IntroductionFragment().apply {
            arguments = Bundle().apply { putString(ARG_SYMBOL, symbol) }
        }
    }
}
