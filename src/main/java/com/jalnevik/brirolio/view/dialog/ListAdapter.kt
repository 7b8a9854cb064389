/*
 * Lists ActionData entries, each row showing a name and an optional icon, and passes a tapped
 * row's item to the callback given in the constructor. BaseRecyclerAdapter holds the items and
 * calls bind; this adapter adds click handling after the base binding.
 */
package com.jalnevik.brirolio.view.dialog

import android.os.Parcelable
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.core.view.isVisible
import androidx.recyclerview.widget.RecyclerView
import app.binding.BottomSheetItemBinding
import coil.clear
import coil.load
import com.jalnevik.brirolio.bean.common.ActionData
import com.jalnevik.brirolio.support.base.BaseRecyclerAdapter

class ListAdapter<T : Parcelable>(
    private val onItemSelectedListener: (item: ActionData<T>) -> Unit,
) : BaseRecyclerAdapter<ActionData<T>>() {

    override fun createItemViewHolder(
        viewType: Int,
        inflater: LayoutInflater,
        parent: ViewGroup,
    ): BaseRecyclerAdapter.BaseViewHolder<ActionData<T>, *> {
        val b = BottomSheetItemBinding.inflate(inflater, parent, false)
        return ItemCryptoCurrencyViewHolder(b)
    }

    override fun onBindViewHolder(
        holder: BaseRecyclerAdapter.BaseViewHolder<ActionData<T>, *>,
        position: Int,
    ) {
        super.onBindViewHolder(holder, position)
        holder.binding.root.setOnClickListener {
            // The position is read at click time, not captured at bind time, so inserts or
            // removals after binding can't send the wrong item; NO_POSITION means the holder is
            // being removed, so the tap is ignored.
            val adapterPosition = holder.bindingAdapterPosition
            if (adapterPosition == RecyclerView.NO_POSITION) return@setOnClickListener
            getItem(adapterPosition)?.let { onItemSelectedListener(it) }
        }
    }

    inner class ItemCryptoCurrencyViewHolder<T : Parcelable>(val itemBinding: BottomSheetItemBinding) :
        BaseRecyclerAdapter.BaseViewHolder<ActionData<T>, BottomSheetItemBinding>(itemBinding) {

        override fun bind(data: ActionData<T>, position: Int) {
            binding.name.setText(data.name)
            // A drawable resource takes priority over a URL; clear() cancels any pending Coil load
            // on a recycled view, so a late image can't replace this one.
            if (data.iconRes != null) {
                binding.icon.clear()
                binding.icon.setImageResource(data.iconRes)
                binding.icon.isVisible = true
            } else if (!data.iconUrl.isNullOrEmpty()) {
                binding.icon.apply {
                    load(data.iconUrl) {

                    }
                    isVisible = true
                }
            } else {
                // With neither icon source, the view is cleared so a recycled row drops the
                // previous image, then hidden.
                binding.icon.clear()
                binding.icon.isVisible = false
            }
        }
    }
}
