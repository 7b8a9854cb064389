/*
 * Shows plain strings as removable chips, with each row displaying its string. Tapping the close
 * icon passes the holder's current position and string to the callback given at construction, and
 * the click is then tracked with SensorsData.
 */
package com.jalnevik.brirolio.ui.ad.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import app.binding.CcChipBinding
import com.jalnevik.brirolio.support.base.BaseRecyclerAdapter
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented

/**
 * 简单的String类型适配器
 */
class StringItemAdapter(
    onItemRemovedListener: (position: Int, item: String) -> Unit,
) : BaseRecyclerAdapter<String>() {
    private val listener: (position: Int, item: String) -> Unit = onItemRemovedListener

    override fun createItemViewHolder(
        viewType: Int,
        inflater: LayoutInflater,
        parent: ViewGroup
    ): BaseViewHolder<String, *> {
        val binding = CcChipBinding.inflate(inflater, parent, false)
        return StringItemViewHolder(binding)
    }

    override fun onBindViewHolder(holder: BaseViewHolder<String, *>, position: Int) {
        super.onBindViewHolder(holder, position)

        val binding = (holder as StringItemViewHolder).binding
        // Reassigned on each bind, so a recycled holder reports its present adapter position.
        binding.ivClose.setOnClickListener { onItemClick(it, holder.adapterPosition) }
    }

    @SensorsDataInstrumented
    private fun onItemClick(view: View, position: Int) {
        // No callback runs when getItem yields no item for that position. Tracking still happens.
        getItem(position)?.let { item ->
            listener(position, item)
        }
        SensorsDataAutoTrackHelper.trackViewOnClick(view);
    }

    inner class StringItemViewHolder(binding: CcChipBinding) :
        BaseViewHolder<String, CcChipBinding>(binding) {

        override fun bind(data: String, position: Int) {
            binding.tvLabel.text = data
        }
    }
}
