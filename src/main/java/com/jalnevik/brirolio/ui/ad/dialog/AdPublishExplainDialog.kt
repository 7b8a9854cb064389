package com.jalnevik.brirolio.ui.ad.dialog

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.DialogFragment
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import app.binding.DialogExplainContentBinding
import com.jalnevik.brirolio.R
import com.jalnevik.brirolio.bean.otc.advertise.AccountThresholdsResponse
import com.jalnevik.brirolio.bean.otc.advertise.ThresholdsViewData
import com.jalnevik.brirolio.model.datastore.GlobalDataStore
import kotlinx.coroutines.launch

/**
 * Explains the balance an account needs to publish ads: per crypto currency, the buy and sell
 * thresholds of general or gift card ads (switched by the radio buttons). Shown once, before the
 * first publish; closing it marks it as displayed.
 */
class AdPublishExplainDialog : DialogFragment() {

    companion object {
        @JvmStatic
        fun newInstance(thresholds: AccountThresholdsResponse) = AdPublishExplainDialog().apply {
            this.thresholds = thresholds
        }
    }

    private var thresholds: AccountThresholdsResponse? = null
    private lateinit var binding: DialogExplainContentBinding
    private val adapter = ThresholdsAdapter()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setStyle(STYLE_NORMAL, R.style.AppTheme_Dialog)
        // Rebuilt after a process death without its thresholds, the dialog has nothing to show.
        if (thresholds == null) dismissAllowingStateLoss()
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = DialogExplainContentBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.rcCondition.layoutManager = LinearLayoutManager(requireContext())
        binding.rcCondition.adapter = adapter
        binding.rgAdPaymentType.setOnCheckedChangeListener { _, checkedId ->
            showThresholds(checkedId == R.id.rb_gift_card)
        }
        binding.rgAdPaymentType.check(R.id.rb_general)
        binding.btnClose.setOnClickListener {
            lifecycleScope.launch { GlobalDataStore.setAdPublishExplainDisplayed() }
            dismiss()
        }
    }

    /** A head row, then one row per crypto currency with its buy and sell threshold. */
    private fun showThresholds(giftCard: Boolean) {
        val rules = (if (giftCard) thresholds?.gift_card_account_thresholds else thresholds?.general_account_thresholds)
            ?: emptyList()
        val rows = arrayListOf(ThresholdsViewData(isHead = true))
        rules.map { it.crypto_currency }.distinct().forEach { crypto ->
            rows.add(
                ThresholdsViewData(
                    crypto_currency = crypto,
                    thresholdBuy = rules.firstOrNull { it.crypto_currency == crypto && it.trade_type == "ONLINE_BUY" }?.threshold,
                    thresholdSell = rules.firstOrNull { it.crypto_currency == crypto && it.trade_type == "ONLINE_SELL" }?.threshold,
                    isHead = false
                )
            )
        }
        adapter.setItems(rows)
    }
}
