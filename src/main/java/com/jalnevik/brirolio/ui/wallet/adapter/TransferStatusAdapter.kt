/*
 * Shows transfer-status filter options as checkable rows, where only the row at selectedPosition
 * is checked. When the user checks another row, the adapter stores that row's position and passes
 * its status string to the listener. It then rebinds every row so the previous one is drawn
 * unchecked. updateSelectedPosition moves the selection from outside without calling the listener.
 */
package com.jalnevik.brirolio.ui.wallet.adapter

import android.annotation.SuppressLint
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.viewbinding.ViewBinding
import app.binding.TransferStatusBinding
import com.jalnevik.brirolio.R
import com.jalnevik.brirolio.support.base.BaseRecyclerAdapter

class TransferStatusAdapter : BaseRecyclerAdapter<String>() {

  /**
   * Index of the single checked row; starts at 0, so the first item is checked before any choice
   * is made.
   */
  private var selectedPosition = 0
  private var itemCheckListener : ((String)->Unit)? = null

  override fun createItemViewHolder(viewType: Int, inflater: LayoutInflater, parent: ViewGroup):
          BaseRecyclerAdapter.BaseViewHolder<String, out ViewBinding> {
      val binding = TransferStatusBinding.inflate(inflater, parent, false)
      return ItemViewHolder(binding)
  }

  @SuppressLint("NotifyDataSetChanged")
  fun updateSelectedPosition(position : Int){
    selectedPosition = position
    notifyDataSetChanged()
  }

  fun setItemCheckListener(listener: ((String) -> Unit)){
    itemCheckListener = listener
  }

  inner class ItemViewHolder(val binding: TransferStatusBinding) :
          BaseRecyclerAdapter.BaseViewHolder<String, TransferStatusBinding>(binding) {

      @SuppressLint("NotifyDataSetChanged")
      override fun bind(data: String, position: Int) {
          // The listener is cleared first so that setting isChecked on a recycled view does not
          // fire the listener left from its previous item and change the selection.
          binding.root.setOnCheckedChangeListener(null)
          binding.root.isChecked = selectedPosition == position
          // Any status string not listed here gets empty text.
          binding.root.text = when(data){
              "ALL" -> binding.root.context.getString(R.string.otc_order_filter_direction_all)
              "CONFIRMING" -> binding.root.context.getString(R.string.wallet_transfer_status_confirming)
              "SUCCEEDED" -> binding.root.context.getString(R.string.wallet_transfer_status_completed)
              "PENDING" -> binding.root.context.getString(R.string.wallet_transfer_status_pending)
              "CANCELLED" -> binding.root.context.getString(R.string.wallet_transfer_status_canceled)
              "REJECTED" -> binding.root.context.getString(R.string.wallet_transfer_status_rejected)
              else -> ""
          }
          binding.root.setOnCheckedChangeListener { _, isChecked ->
              if(isChecked){
                // bindingAdapterPosition gives the row's current position, which can differ from
                // the position captured at bind time if items moved since.
                selectedPosition = bindingAdapterPosition
                itemCheckListener?.invoke(data)
                // The full rebind redraws the previously checked row as unchecked, because uncheck
                // events are ignored above.
                notifyDataSetChanged()
              }
          }
      }
  }
}
