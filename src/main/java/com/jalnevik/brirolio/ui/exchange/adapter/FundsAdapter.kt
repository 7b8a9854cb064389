/*
 * Lists wallet assets in two row layouts chosen per item: a margin-pair row with base and quote
 * halves, or a single-asset row. getItemViewType maps each item's runtime type to a view-type
 * code. createItemViewHolder turns that code into the matching holder. Each holder's bind then
 * checks the item's type before filling its views and loading currency icons with Coil from what
 * the remote config returns.
 */
package com.jalnevik.brirolio.ui.exchange.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.viewbinding.ViewBinding
import app.binding.ExchangeMarginFundsBinding
import app.binding.ItemExchangeFundsBinding
import coil.load
import com.jalnevik.brirolio.bean.wallet.AssetItemBean
import com.jalnevik.brirolio.bean.wallet.margin.MarginSymbolAssetBean
import com.jalnevik.brirolio.model.config.ConfigManager
import com.jalnevik.brirolio.model.repository.wallet.IAsset
import com.jalnevik.brirolio.support.base.BaseRecyclerAdapter

class FundsAdapter : BaseRecyclerAdapter<IAsset>() {

    /**
     * The two codes only need to differ from each other. getItemViewType returns them and
     * createItemViewHolder compares against them.
     */
    private val TYPE_FUNDS = 1

    private val TYPE_MARGIN = 2

    override fun createItemViewHolder(
        viewType: Int, inflater: LayoutInflater, parent: ViewGroup
             ): BaseViewHolder<IAsset, out ViewBinding> {
        // Any code other than TYPE_MARGIN falls through to the single-asset row.
        if (TYPE_MARGIN == viewType) {
            return MarginFundsItemViewHolder(
                ExchangeMarginFundsBinding.inflate(
                    inflater,
                    parent,
                    false
                )
            )
        }
        return FundsItemViewHolder(ItemExchangeFundsBinding.inflate(inflater, parent, false))
    }

    /**
     * Only MarginSymbolAssetBean gets the margin layout. Every other IAsset is given TYPE_FUNDS,
     * including items that are not AssetItemBean.
     */
    override fun getItemViewType(position: Int): Int {
        val item = getItem(position)
        return if (item is MarginSymbolAssetBean) {
            TYPE_MARGIN
        } else {
            TYPE_FUNDS
        }
    }

    private inner class MarginFundsItemViewHolder(binding: ExchangeMarginFundsBinding) :
        BaseViewHolder<IAsset, ExchangeMarginFundsBinding>(binding) {

        /**
         * The type check mirrors getItemViewType. The first half is filled from base and the
         * second from quote, each with its currency code, icon, available and borrowed values.
         */
        override fun bind(data: IAsset, position: Int) {
            if (data is MarginSymbolAssetBean) {
                binding.tvCryptoCurrency.text = data.base.cryptoCurrency
                binding.ivIcon.load(
                    ConfigManager.instance.remoteConfigs.getIcon(data.base.cryptoCurrency)
                                   )
                binding.tvAvailableValue.text = data.base.available
                binding.tvBorrowedValue.text = data.base.borrowed

                binding.tvCryptoCurrency2.text = data.quote.cryptoCurrency
                binding.ivIcon2.load(
                    ConfigManager.instance.remoteConfigs.getIcon(data.quote.cryptoCurrency)
                                    )
                binding.tvAvailableValue2.text = data.quote.available
                binding.tvBorrowedValue2.text = data.quote.borrowed
            }
        }
    }

    private inner class FundsItemViewHolder(binding: ItemExchangeFundsBinding) :
        BaseViewHolder<IAsset, ItemExchangeFundsBinding>(binding) {
        /**
         * Only AssetItemBean is bound. key serves as both the displayed code and the icon lookup,
         * and available and holds are shown as given.
         */
        override fun bind(data: IAsset, position: Int) {
            if (data is AssetItemBean) {
                binding.tvCryptoCurrency.text = data.key
                binding.ivIcon.load(ConfigManager.instance.remoteConfigs.getIcon(data.key))
                binding.tvAvailable.text = data.available
                binding.tvHoldValue.text = data.holds
            }
        }
    }
}
