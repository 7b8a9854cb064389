package com.jalnevik.brirolio.ui.ad

import android.view.View
import app.binding.OtcAdListEmptyBinding
import com.jalnevik.brirolio.support.base.BaseRecyclerAdapter.BaseViewHolder

/**
 * The single placeholder row of an empty ad list: "publish now" and "go to the hot market".
 */
class EmptyStateViewHolder(
    binding: OtcAdListEmptyBinding,
    private val onPublishClick: View.OnClickListener?,
    private val onHotMarketClick: View.OnClickListener?
) : BaseViewHolder<Unit, OtcAdListEmptyBinding>(binding) {

    override fun bind(item: Unit, position: Int) {
        binding.btnPromptlyPublish.setOnClickListener(onPublishClick)
        binding.ivGotoPublish.setOnClickListener(onPublishClick)
        binding.tvGotoHotMarket.visibility = if (onHotMarketClick == null) View.GONE else View.VISIBLE
        binding.tvGotoHotMarket.setOnClickListener(onHotMarketClick)
    }
}
