/*
 * Shows payment providers as a checkbox list under sticky group headers, keeping chosen providers
 * in a map keyed by code and reporting each checkbox change to the caller's callback. Header text
 * is built from a row's popular flag and channel name, and a group begins wherever that text
 * changes. Selection changes from a row or from the select, deselect and clear methods, which
 * redraw all rows. Each bind recomputes checked state and disables unchecked rows once three codes
 * are chosen.
 */
package com.jalnevik.brirolio.ui.ad.publish

import android.annotation.SuppressLint
import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.viewbinding.ViewBinding
import app.binding.PaymentSelectBinding
import com.jalnevik.brirolio.R
import com.jalnevik.brirolio.bean.otc.PaymentProvider
import com.jalnevik.brirolio.support.base.BaseRecyclerAdapter
import com.jalnevik.brirolio.ui.news.StickHeaderProvider
import com.jalnevik.brirolio.utils.PaymentChannelNames

class MultipleChoicePaymentListAdapter(
    val context: Context,
    selectedPayments: List<PaymentProvider>?,
    private val onItemCheckedChangeListener: (isChecked: Boolean, selectedItem: PaymentProvider) -> Unit,
) : BaseRecyclerAdapter<PaymentProvider>(), StickHeaderProvider {

    /**
     * Rows are matched to selections by code alone, so two rows sharing a code show the same
     * checked state, and selecting a code again just overwrites its entry.
     */
    private val selectedPaymentsByCode = mutableMapOf<String, PaymentProvider>()

    init {
        selectedPayments?.forEach {
            selectedPaymentsByCode[it.code] = it
        }
    }

    override fun getHeaderText(position: Int): String? {
        // Positions past the end return null, so no header text is produced for them.
        if (position >= itemCount) return null
        val item = getItem(position)!!
        return if (item.is_popular) {
            context.getString(
                R.string.ad_publish_popular_payment_grounp_name,
                PaymentChannelNames.getPaymentChannelName(context, item.channel)
            )
        } else
            context.getString(
                R.string.ad_publish_all_payment_grounp_name,
                PaymentChannelNames.getPaymentChannelName(context, item.channel)
            )
    }

    override fun isGroupStart(position: Int): Boolean {
        // Row 0 always starts a group; later rows start one when their header differs from the row
        // above, e.g. popular A and popular B on one channel, then plain C on it, give starts at 0
        // and 2.
        return if (position == 0) true
        else getHeaderText(position - 1) != getHeaderText(position)
    }


    override fun createItemViewHolder(viewType: Int, inflater: LayoutInflater, parent: ViewGroup)
            : BaseViewHolder<PaymentProvider, out ViewBinding> {
        val binding = PaymentSelectBinding.inflate(inflater, parent, false)
        return PaymentViewHolder(binding)
    }

    override fun onBindViewHolder(
        holder: BaseViewHolder<PaymentProvider, out ViewBinding>,
        position: Int
    ) {
        super.onBindViewHolder(holder, position)
        if (holder is PaymentViewHolder) {
            val item = getItem(position)!!
            val isSelected = selectedPaymentsByCode[item.code] != null
            // Detaching first stops a recycled view's old listener, tied to another position, and
            // the setChecked call below from writing to the map or firing the callback.
            holder.binding.cbSelect.setOnCheckedChangeListener(null)  // 不可删除
            holder.setChecked(isSelected)

            // A tap anywhere on the row goes through the checkbox, so it toggles and runs the
            // listener set below.
            holder.binding.root.setOnClickListener {
                holder.binding.cbSelect.performClick()
            }

            holder.binding.cbSelect.setOnCheckedChangeListener { buttonView, isChecked ->
                val selectedItem = getItem(position)!!
                if (isChecked) {
                    selectedPaymentsByCode[selectedItem.code] = selectedItem
                } else {
                    selectedPaymentsByCode.remove(selectedItem.code)
                }
                onItemCheckedChangeListener.invoke(isChecked, selectedItem)
            }

            // Once three payments are selected, the unselected items are disabled
            holder.setItemEnabled(!(selectedPaymentsByCode.size >= 3 && !isSelected))
        }

    }

    @SuppressLint("NotifyDataSetChanged")
    fun selectPayment(selectedPayment: PaymentProvider) {
        selectedPaymentsByCode[selectedPayment.code] = selectedPayment
        notifyDataSetChanged()
    }

    @SuppressLint("NotifyDataSetChanged")
    fun clearItems() {
        // Empties the rows but leaves the selection map, so providers added again with chosen
        // codes show checked.
        items.clear()
        notifyDataSetChanged()
    }

    @SuppressLint("NotifyDataSetChanged")
    fun clearSelections() {
        selectedPaymentsByCode.clear()
        notifyDataSetChanged()
    }

    @SuppressLint("NotifyDataSetChanged")
    fun deselectPayment(selectedPayment: PaymentProvider) {
        selectedPaymentsByCode.remove(selectedPayment.code)
        notifyDataSetChanged()
    }

    @SuppressLint("NotifyDataSetChanged")
    fun setPayments(popularPayments: List<PaymentProvider>?, allPayments: List<PaymentProvider>) {
        // Popular providers come first so their headers group ahead of the full list; a null
        // popular list adds nothing.
        items.clear()
        if (popularPayments != null) {
            items.addAll(popularPayments)
        }
        items.addAll(allPayments)
        notifyDataSetChanged()
    }


    inner class PaymentViewHolder(binding: PaymentSelectBinding) :
        BaseViewHolder<PaymentProvider, PaymentSelectBinding>(binding) {

        fun setItemEnabled(enabled: Boolean) {
            binding.cbSelect.isEnabled = enabled
            binding.root.isEnabled = enabled
        }

        fun setChecked(isSelected: Boolean) {
            binding.cbSelect.isChecked = isSelected
        }

        override fun bind(payment: PaymentProvider, position: Int) {
            binding.tvPayment.text = payment.name
            if (payment.is_popular) {
                binding.tvPopular.visibility = View.VISIBLE
            } else {
                binding.tvPopular.visibility = View.GONE
            }
        }

    }


}
