/*
 * Renders one row per currency asset and passes taps on a row or on its locked-amount header to
 * listeners set from outside. Every view holder gets the same callback object, which forwards each
 * tap to whichever listener is set at that moment. So listeners can be set or replaced after
 * holders exist. On each bind the holder fills in the name and the available and locked amounts.
 * It shows the header's question icon and click handler only for a positive locked amount, and
 * shows the fiat line only when both fiat fields are present.
 */
package com.jalnevik.brirolio.ui.wallet.adapter

import android.annotation.SuppressLint
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.viewbinding.ViewBinding
import coil.load
import app.binding.WalletAssetItemBinding
import com.jalnevik.brirolio.R
import com.jalnevik.brirolio.bean.wallet.AssetItemBean
import com.jalnevik.brirolio.support.base.BaseRecyclerAdapter
import com.jalnevik.brirolio.view.OnItemClickListener
import com.ixsafen.android.sdk.capture.utils.isNotNullOrEmpty
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper
import java.math.BigDecimal

/**
 * 资产项适配器
 * 
 * 用于展示在资产列表中的每个币种资产，包括币种名称、法币价值、可用/锁定余额。
 */
class AssetAdapter : BaseRecyclerAdapter<AssetItemBean>() {

    private var itemClickListener: OnItemClickListener? = null
    private var holdsClickListener: HoldsClickListener? = null
    /**
     * Holders keep this relay instead of the listeners themselves, so a listener set later is
     * still reached; while a listener is null its taps do nothing.
     */
    private val clickCallback = object : AssetClickCallback {
        override fun onItemClick(view: View, position: Int) {
            itemClickListener?.onItemClick(view, position)
        }

        override fun onHoldsClick(view: View, position: Int) {
            holdsClickListener?.onHoldsClick(view, position)
        }
    }

    override fun createItemViewHolder(
        viewType: Int,
        inflater: LayoutInflater,
        parent: ViewGroup
    ): BaseViewHolder<AssetItemBean, out ViewBinding> {
        val binding = WalletAssetItemBinding.inflate(
            inflater, parent, false
        )
        return AssetViewHolder(binding, clickCallback)
    }

    fun setHoldsClickListener(onHoldsClickListener: HoldsClickListener) {
        holdsClickListener = onHoldsClickListener
    }

    fun setItemClickListener(onItemClickListener: OnItemClickListener) {
        this.itemClickListener = onItemClickListener
    }

    class AssetViewHolder(
        binding: WalletAssetItemBinding,
        private val callback: AssetClickCallback
    ) : BaseViewHolder<AssetItemBean, WalletAssetItemBinding>(binding) {
        
        /**
         * Forwards the tap first and then records it for analytics; the holds handler below
         * follows the same order.
         */
        private fun onItemClick(position: Int, view: View) {
            callback.onItemClick(view, position)
            SensorsDataAutoTrackHelper.trackViewOnClick(view)
        }

        private fun onHoldsClick(position: Int, view: View) {
            callback.onHoldsClick(view, position)
            SensorsDataAutoTrackHelper.trackViewOnClick(view)
        }

        @SuppressLint("SetTextI18n")
        override fun bind(item: AssetItemBean, position: Int) {
            // The lambda captures the position given to this bind, and that value is what the
            // listener receives, not a position read at tap time.
            itemView.setOnClickListener { view ->
                onItemClick(position, view)
            }
            binding.tvCryptoCurrency.text = item.cryptoCurrency
            binding.tvAvailable.text = "${item.available} ${item.cryptoCurrency}"
            binding.tvLocked.text = "${item.holds} ${item.cryptoCurrency}"

            // A mask of 0 turns off automatic link detection on the header text.
            binding.tvHeadLocked.autoLinkMask = 0
            // Text that is not a number, such as an empty string or "--", gives null and falls to
            // the else branch. The comparison uses the numeric value, so "0.00" hides the icon and
            // "0.5" shows it.
            val holsDecimal = item.holds.toBigDecimalOrNull()
            if (holsDecimal != null && holsDecimal > BigDecimal.ZERO) {
                // 大于 0 可以显示问号icon + 点击
                binding.tvHeadLocked.setCompoundDrawablesWithIntrinsicBounds(null, null, ContextCompat.getDrawable(itemView.context, R.drawable.ic_question_grey), null)
                binding.tvHeadLocked.setOnClickListener { view ->
                    onHoldsClick(position, view)
                }
            } else {
                // 小于等于 0 取消显示icon + 点击
                binding.tvHeadLocked.setCompoundDrawablesWithIntrinsicBounds(null, null, null, null)
                // Holders are recycled, so both the drawable and the listener must be cleared
                // here; otherwise a row could keep the icon and the handler left over from an
                // earlier item.
                binding.tvHeadLocked.setOnClickListener(null)
            }

            binding.ivIcon.load(item.iconUrl)
            // Both the fiat code and the fiat balance must pass the check, because the line shows
            // them together, for example "12.30 USD".
            if (item.fiat.isNotNullOrEmpty() && item.fiatBalance.isNotNullOrEmpty()) {
                binding.tvFiat.visibility = View.VISIBLE
                binding.tvFiat.text = "${item.fiatBalance} ${item.fiat}"
            } else {
                // This branch is needed because a recycled holder may still show the fiat line
                // from its previous item.
                binding.tvFiat.visibility = View.GONE
            }
        }
    }
}
