/*
 * Shows payment providers in a RecyclerView, marks the one whose code equals the preselected code,
 * and reports taps through the callback. It also supplies sticky-header text. Each row's header
 * depends on whether the provider is popular and on its channel name. A group starts wherever that
 * text differs from the previous row's. Callers fill the list with setData or
 * setDataWithoutHeader, which replace the whole list and refresh every row.
 */
package com.jalnevik.brirolio.ui.common

import android.annotation.SuppressLint
import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.viewbinding.ViewBinding
import app.binding.PaymentSingleItem
import com.jalnevik.brirolio.R
import com.jalnevik.brirolio.bean.otc.PaymentProvider
import com.jalnevik.brirolio.support.base.BaseRecyclerAdapter
import com.jalnevik.brirolio.ui.news.StickHeaderProvider
import com.jalnevik.brirolio.utils.PaymentChannelNames

class PaymentProviderAdapter(
    val context: Context,
    private val selectedPaymentCode: String?,
    private val onSelectedListener: (PaymentProvider) -> Unit
) : BaseRecyclerAdapter<PaymentProvider>(), StickHeaderProvider {

    /**
     * Returns null past the end, so callers can probe beyond the list safely. Otherwise the text
     * depends only on is_popular and the channel, so neighbouring rows with the same pair share
     * one header. A null channel is passed on as an empty string.
     */
    override fun getHeaderText(position: Int): String? {
        if (position >= itemCount) return null
        val payment = getItem(position)!!
        val text = if (payment.is_popular) {
            context.getString(
                R.string.ad_publish_popular_payment_grounp_name,
                PaymentChannelNames.getPaymentChannelName(context, payment.channel.orEmpty())
            )
        } else {
            context.getString(
                R.string.ad_publish_all_payment_grounp_name,
                PaymentChannelNames.getPaymentChannelName(context, payment.channel.orEmpty())
            )
        }
        return text
    }

    override fun isGroupStart(position: Int): Boolean {
        val headerText = getHeaderText(position)
        // Row 0 always starts a group. For example, rows popular/A, popular/A, all/A give group
        // starts at 0 and 2 only.
        return if (position == 0) true else getHeaderText(position - 1) != headerText
    }

    override fun createItemViewHolder(
        viewType: Int, inflater: LayoutInflater, parent: ViewGroup
    ): BaseViewHolder<PaymentProvider, out ViewBinding> {
        val binding = PaymentSingleItem.inflate(inflater, parent, false)
        return PaymentViewHolder(binding)
    }

    override fun onBindViewHolder(
        holder: BaseViewHolder<PaymentProvider, out ViewBinding>, position: Int
    ) {
        super.onBindViewHolder(holder, position)
        (holder as PaymentViewHolder).apply {
            // selectedPaymentCode is fixed at construction, so changing the highlighted row needs
            // a new adapter.
            setSelectedState(selectedPaymentCode == dataList[position].code)
            binding.root.setOnClickListener {
                onSelectedListener.invoke(dataList[position])
            }
        }
    }

    private inner class PaymentViewHolder(binding: PaymentSingleItem) :
        BaseViewHolder<PaymentProvider, PaymentSingleItem>(binding) {

        /**
         * Only the name and the popular badge are set here; the selection mark is set in
         * onBindViewHolder.
         */
        override fun bind(data: PaymentProvider, position: Int) {
            binding.payment.text = data.name
            if (data.is_popular) {
                binding.popular.visibility = View.VISIBLE
            } else {
                binding.popular.visibility = View.GONE
            }
        }

        fun setSelectedState(isSelected: Boolean) {
            if (isSelected) {
                binding.selected.visibility = View.VISIBLE
            } else {
                binding.selected.visibility = View.GONE
            }
        }
    }

    @SuppressLint("NotifyDataSetChanged")
    fun clearItems() {
        dataList.clear()
        notifyDataSetChanged()
    }

    @SuppressLint("NotifyDataSetChanged")
    fun setData(
        headerData: PaymentProvider, popularPayments: List<PaymentProvider>?,
        allPayments: List<PaymentProvider>
    ) {
        dataList.clear()
        // The header row sits at index 0, ahead of the popular and then all providers. It takes
        // part in grouping like any other row, so its own is_popular and channel decide its header
        // text.
        dataList.add(headerData)
        if (popularPayments != null) {
            dataList.addAll(popularPayments)
        }
        dataList.addAll(allPayments)
        notifyDataSetChanged()
    }

    @SuppressLint("NotifyDataSetChanged")
    fun setDataWithoutHeader(
        popularPayments: List<PaymentProvider>?, allPayments: List<PaymentProvider>
    ) {
        dataList.clear()
        if (popularPayments != null) {
            dataList.addAll(popularPayments)
        }
        dataList.addAll(allPayments)
        notifyDataSetChanged()
    }

}
