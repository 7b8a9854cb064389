/*
 * Shows GiftCardTagBean items as removable chips on top of BaseRecyclerAdapter. Tapping a chip's
 * close icon looks up the item at the holder's current position and passes that position and item
 * to the callback given at construction. The click is then recorded with SensorsData. The adapter
 * does not remove the item itself; the callback decides what happens.
 */
package com.jalnevik.brirolio.ui.ad.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import app.binding.CcChipBinding
import com.jalnevik.brirolio.bean.otc.advertise.GiftCardTagBean
import com.jalnevik.brirolio.support.base.BaseRecyclerAdapter
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented

class GiftCardTagAdapter(
    onItemRemovedListener: (position: Int, item: GiftCardTagBean) -> Unit,
) : BaseRecyclerAdapter<GiftCardTagBean>() {
    private val listener: (position: Int, item: GiftCardTagBean) -> Unit =
        onItemRemovedListener

    override fun createItemViewHolder(
        viewType: Int,
        inflater: LayoutInflater,
        parent: ViewGroup
    ): BaseViewHolder<GiftCardTagBean, *> {
        val binding = CcChipBinding.inflate(inflater, parent, false)
        return GiftCardTagViewHolder(binding)
    }

    override fun onBindViewHolder(holder: BaseViewHolder<GiftCardTagBean, *>, position: Int) {
        super.onBindViewHolder(holder, position)

        // The cast matches because createItemViewHolder returns only GiftCardTagViewHolder.
        val binding = (holder as GiftCardTagViewHolder).binding
        // Each bind replaces the close listener; the tap reports the holder's current position.
        binding.ivClose.setOnClickListener { onItemClick(it, holder.adapterPosition) }
    }

    @SensorsDataInstrumented
    private fun onItemClick(view: View, position: Int) {
        // The callback runs only when getItem yields an item for that position. The click is
        // tracked either way.
        getItem(position)?.let { item ->
            listener(position, item)
        }
        SensorsDataAutoTrackHelper.trackViewOnClick(view);
    }

    inner class GiftCardTagViewHolder(binding: CcChipBinding) :
        BaseViewHolder<GiftCardTagBean, CcChipBinding>(binding) {

        override fun bind(data: GiftCardTagBean, position: Int) {
            // A string resource id wins over the plain name, and name is used only when nameResId
            // is null.
            data.nameResId?.let { resId ->
                binding.tvLabel.text = binding.root.context.getString(resId)
            } ?: kotlin.run{
                binding.tvLabel.text = data.name
            }
        }
    }
}
