/*
 * Fills a wallet account header with an asset's total, available and locked amounts, and
 * recomputes the fiat estimate when a price arrives. attachBinding must run first, because binding
 * and context are lateinit. bindAsset stores the last non-null asset, and updateFiatValue
 * multiplies that asset's total by the incoming price.
 */
package app.wallet.asset

import android.content.Context
import com.jalnevik.brirolio.bean.exchange.CurrencyPriceBean
import com.jalnevik.brirolio.bean.wallet.AssetItemBean
import com.jalnevik.brirolio.support.BoldSpan
import app.binding.WalletAccountHeadBinding
import java.math.BigDecimal

class AssetItemBinder {
    /**
     * 用于更新法币数据
     */
    private var assetItem: AssetItemBean? = null

    private lateinit var context: Context
    private lateinit var binding: WalletAccountHeadBinding


    fun attachBinding(binding: WalletAccountHeadBinding) {
        this.binding = binding
        context = binding.root.context
    }

    fun bindAsset(assetItem: AssetItemBean?) {
        if (assetItem == null) {
            binding.tvTotalAssetsQty.text = "- - - - - -"
            binding.tvAvailableQty.text = "- - - - - -"
            binding.tvLockedQty.text = "- - - - - -"
        } else {
            // The asset is stored only when it is non-null, so a null bind shows placeholders but
            // keeps the earlier asset for updateFiatValue.
            this.assetItem = assetItem
            val total = assetItem.total?.toBigDecimal()
            binding.tvTotalAssetsQty.text =
                BoldSpan.applyBold("${total?.toPlainString()} ${assetItem.cryptoCurrency}")
            binding.tvAvailableQty.text = "${assetItem.available} ${assetItem.cryptoCurrency}"
            binding.tvLockedQty.text = "${assetItem.holds} ${assetItem.cryptoCurrency}"
            // If either fiat field is missing, the previous fiat text stays as it is.
            if (assetItem.fiat != null && assetItem.fiatBalance != null) {
                binding.tvTotalAssetsFiat.text = "≈${assetItem.fiatBalance} ${assetItem.fiat}"
            }
        }
    }

    /**
     * 更新账户法币价格
     * @param currencyPriceBean
     */
    fun updateFiatValue(currencyPriceBean: CurrencyPriceBean) {
        val priceField = currencyPriceBean.price
        // A null price leaves the fiat text unchanged. Otherwise the total is multiplied by the
        // price and rounded up to two places; for example, 1.5 × 3.333 = 4.9995 becomes 5.00.
        if (priceField != null) {
            // 更新法币
            val fiatPrice = assetItem?.total?.toBigDecimal()
                ?.multiply(BigDecimal(priceField))
                ?.setScale(2, BigDecimal.ROUND_CEILING)
                ?.toPlainString()
            // The placeholder shows when no asset is stored yet or its total is null.
            binding.tvTotalAssetsFiat.text = "≈${fiatPrice ?: "- - - - - - - -"} ${currencyPriceBean.currency}"
        }
    }
}
