/*
 * Shows GiftCardTagBean items as checkbox-style tags in which one key at a time is selected. The
 * selected key lives in selectedTag. Each bind marks the row whose key matches it and remembers
 * that row's view. A tap unselects the remembered view, selects the tapped one, stores its key and
 * tells the listener. setItems and resetSelection fall back to the first item's key as the
 * default.
 */
package com.jalnevik.brirolio.ui.ad.adapter

import android.annotation.SuppressLint
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import app.binding.GiftTagCheckboxBinding
import com.jalnevik.brirolio.bean.otc.advertise.GiftCardTagBean
import com.jalnevik.brirolio.support.base.BaseRecyclerAdapter
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented

/**
 * 单选模式的 GiftCardTagAdapter
 * 在普通适配器基础上添加了选中态管理
 */
class SingleSelectGiftTagAdapter(
    private var selectedTag: String? = null,
    onItemSelectedListener: (itemName: String) -> Unit
) : BaseRecyclerAdapter<GiftCardTagBean>() {
    /**
     * The last view shown as selected. onTagClick clears it, so only one row looks selected
     * without a full redraw.
     */
    private var selectedView: View? = null

    val selectionListener: (itemName: String) -> Unit = onItemSelectedListener

    fun getSelectedKey(): String? {
        return selectedTag
    }

    /**
     * Only stores the key; rows show the change after their next bind.
     */
    fun setSelectedKey(selectedKey: String?) {
        selectedTag = selectedKey
    }

    @SuppressLint("NotifyDataSetChanged")
    fun resetSelection() {
        selectedTag = items.firstOrNull()?.key
        notifyDataSetChanged()
    }

    override fun setItems(data: List<GiftCardTagBean>) {
        super.setItems(data)
        // A key that is already set is kept. With items [A, B] and no key, A's key is chosen, but
        // a kept key that matches no item leaves no row selected.
        if (selectedTag == null){
            selectedTag = data.firstOrNull()?.key
        }
    }

    override fun createItemViewHolder(
        viewType: Int,
        inflater: LayoutInflater,
        parent: ViewGroup
    ): BaseViewHolder<GiftCardTagBean, *> {
        val binding = GiftTagCheckboxBinding.inflate(inflater, parent, false)
        return GiftTagCheckViewHolder(binding)
    }

    override fun onBindViewHolder(holder: BaseViewHolder<GiftCardTagBean, *>, position: Int) {
        super.onBindViewHolder(holder, position)

        val giftCardTag = getItem(position)
        giftCardTag?.let {
            val isSelected = selectedTag == giftCardTag.key
            (holder.binding as GiftTagCheckboxBinding).root.isSelected = isSelected  // 设置初始状态
            if (isSelected) selectedView = holder.binding.root

            // The tap reports the item captured at this bind, not a position looked up later.
            holder.binding.root.setOnClickListener { view -> onTagClick(it, view) }
        }
    }

    @SensorsDataInstrumented
    private fun onTagClick(giftCardTag: GiftCardTagBean, view: View) {
        // 取消之前选中的
        selectedView?.isSelected = false
        // 选中当前
        view.isSelected = true
        selectedTag = giftCardTag.key
        selectionListener(giftCardTag.key)
        selectedView = view
        SensorsDataAutoTrackHelper.trackViewOnClick(view);
    }

    private inner class GiftTagCheckViewHolder(binding: GiftTagCheckboxBinding) :
        BaseViewHolder<GiftCardTagBean, GiftTagCheckboxBinding>(binding) {

        override fun bind(data: GiftCardTagBean, position: Int) {
            binding.root.text = data.name
        }
    }
}
