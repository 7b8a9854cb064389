/*
 * Shows PaymentProvider items as removable chips, following the same flow as the gift tag chips.
 * Bind sets the provider name, and the close icon reports the holder's current position and item
 * to the constructor callback. Every tap is tracked with SensorsData.
 */
package com.jalnevik.brirolio.ui.ad.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import app.binding.CcChipBinding
import com.jalnevik.brirolio.bean.otc.PaymentProvider
import com.jalnevik.brirolio.support.base.BaseRecyclerAdapter
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented

class PaymentProviderAdapter(
    onItemRemovedListener: (position: Int, item: PaymentProvider) -> Unit,
) : BaseRecyclerAdapter<PaymentProvider>() {
    private val listener: (position: Int, item: PaymentProvider) -> Unit = onItemRemovedListener


    override fun createItemViewHolder(
        viewType: Int,
        inflater: LayoutInflater,
        parent: ViewGroup
    ): BaseViewHolder<PaymentProvider, *> {
        val binding = CcChipBinding.inflate(inflater, parent, false)
        return PaymentProviderViewHolder(binding)
    }

    override fun onBindViewHolder(holder: BaseViewHolder<PaymentProvider, *>, position: Int) {
        super.onBindViewHolder(holder, position)
        val binding = (holder as PaymentProviderViewHolder).binding
        // The listener is set on every bind, so a reused holder reports its present position
        // rather than the one it was first bound at.
        binding.ivClose.setOnClickListener { onItemClick(it, holder.adapterPosition) }
    }

    @SensorsDataInstrumented
    private fun onItemClick(view: View, position: Int) {
        // If no item exists at that position, the callback is skipped but the tracking call still
        // runs.
        getItem(position)?.let { item ->
            listener(position, item)
        }
        SensorsDataAutoTrackHelper.trackViewOnClick(view);
    }

    inner class PaymentProviderViewHolder(binding: CcChipBinding) : BaseViewHolder<PaymentProvider, CcChipBinding>(binding) {
        override fun bind(data: PaymentProvider, position: Int) {
            binding.tvLabel.text = data.name
        }
    }
}
