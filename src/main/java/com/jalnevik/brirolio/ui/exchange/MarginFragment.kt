package com.jalnevik.brirolio.ui.exchange

import android.os.Bundle
import android.view.View
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import com.jalnevik.brirolio.bean.wallet.margin.MarginSymbolAssetBean
import com.jalnevik.brirolio.model.config.ConfigManager
import com.jalnevik.brirolio.model.repository.wallet.IAsset
import com.jalnevik.brirolio.ui.exchange.vm.ExchangeTradeViewModel
import com.jalnevik.brirolio.ui.exchange.vm.MarginViewModel
import com.jalnevik.brirolio.utils.MarginRiskUtils
import java.math.BigDecimal
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.launch

/**
 * The margin trade page: the spot page's order form on the margin account of the symbol, with the
 * leverage, the index price from the margin index stream and the account's risk (margin ratio).
 */
class MarginFragment : ExchangeFragment() {

    override fun createViewModel(): ExchangeTradeViewModel<out IAsset> =
        ViewModelProvider(this).get(MarginViewModel::class.java)

    override fun businessType() = "MARGIN"

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.clMarginInfo.visibility = View.VISIBLE
        val margin = viewModel as MarginViewModel
        margin.tickerLiveData.observe(viewLifecycleOwner) {
            binding.tvIndicesPrice.text = it.index_price ?: "--"
            binding.tvHeadIndicesPrice.text = it.mark_price ?: "--"
        }
        viewLifecycleOwner.lifecycleScope.launch {
            margin.assetMapFlow.collect { map -> showRisk(map[symbol]) }
        }
        binding.tvLeverage.text = "${ConfigManager.instance.remoteConfigs.getLeverage(symbol)}X"
    }

    /** The account's margin ratio and the risk level MarginRiskUtils derives from it. */
    private fun showRisk(asset: MarginSymbolAssetBean?) {
        binding.tvMarginRate.text = asset?.margin_ratio ?: "--"
        MarginRiskUtils.setMarginRisk(binding.tvHeadRisk, binding.riskView, asset?.margin_ratio)
    }

    /** The margin account's available base or quote balance of the symbol. */
    override fun availableBalance(): BigDecimal {
        val asset = viewModel.assetMapFlow.value[symbol] as? MarginSymbolAssetBean ?: return BigDecimal.ZERO
        val side = if (viewModel.isBuy) asset.quote else asset.base
        return side?.available?.toBigDecimalOrNull() ?: BigDecimal.ZERO
    }

    companion object {
        @JvmStatic
        fun newInstance(symbol: String, side: String?): MarginFragment =
            MarginFragment().apply { arguments = args(symbol, side) }
    }
}
