/*
 * Lists currency strings for the user to pick from and reports which row was tapped. The isMargin
 * flag given to the adapter is passed to every holder. With the flag set, the holder hides the
 * icon; without it, the holder loads the icon that the remote config returns for the item. Clicks
 * are attached per bind and report the holder's position at tap time.
 */
package com.jalnevik.brirolio.ui.wallet.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.viewbinding.ViewBinding
import coil.load
import app.binding.WalletItemSelectCryptoCurrencyBinding
import com.jalnevik.brirolio.model.config.ConfigManager
import com.jalnevik.brirolio.support.base.BaseRecyclerAdapter
import com.jalnevik.brirolio.view.OnItemClickListener
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper

/**
 * isMargin defaults to false, so icons are shown unless a caller asks otherwise.
 */
class SelectCryptoCurrencyAdapter(
    private val isMargin: Boolean = false
) : BaseRecyclerAdapter<String>() {

    private var itemClickListener: OnItemClickListener? = null

    private fun handleItemClick(
        holder: BaseViewHolder<String, out ViewBinding>,
        view: View
    ) {
        // Reports the current adapter position, which may be -1 if the holder is no longer bound,
        // and then records the click for analytics.
        itemClickListener?.onItemClick(view, holder.bindingAdapterPosition)
        SensorsDataAutoTrackHelper.trackViewOnClick(view)

    }

    override fun createItemViewHolder(
        viewType: Int,
        inflater: LayoutInflater,
        parent: ViewGroup
    ): BaseViewHolder<String, out ViewBinding> {
        val binding = WalletItemSelectCryptoCurrencyBinding.inflate(
            inflater, parent, false
        )
        return CryptoCurrencyViewHolder(binding, isMargin)
    }

    override fun onBindViewHolder(
        holder: BaseViewHolder<String, out ViewBinding>,
        position: Int
    ) {
        super.onBindViewHolder(holder, position)
        holder.itemView.setOnClickListener { view ->
            handleItemClick(holder, view)
        }
    }

    fun setItemClickListener(onItemClickListener: OnItemClickListener) {
        this.itemClickListener = onItemClickListener
    }

    class CryptoCurrencyViewHolder(
        binding: WalletItemSelectCryptoCurrencyBinding,
        private val isMargin: Boolean
    ) : BaseViewHolder<String, WalletItemSelectCryptoCurrencyBinding>(binding) {
        override fun bind(item: String, position: Int) {
            // Visibility is set in both branches because recycled holders would otherwise keep the
            // previous state.
            if (isMargin) {
                binding.ivCurrencyIcon.visibility = View.GONE
            } else {
                binding.ivCurrencyIcon.visibility = View.VISIBLE
                binding.ivCurrencyIcon.load(
                    ConfigManager.instance.remoteConfigs.getIcon(item))
            }

            // Only the displayed text changes, for example "ETH_USDT" to "ETH/USDT"; the item
            // string keeps its underscores and is still used for the icon lookup.
            binding.tvCryptoCurrency.text = item.replace("_", "/")
        }
    }
}
