/*
 * Lists currencies by code and forwards a tapped row's currency to an optional callback.
 */
package com.jalnevik.brirolio.ui.ad.publish.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.viewbinding.ViewBinding
import app.binding.PopularCurrencyItemBinding
import com.jalnevik.brirolio.bean.otc.advertise.CurrencyBean
import com.jalnevik.brirolio.support.base.BaseRecyclerAdapter

class CurrencyClickAdapter : BaseRecyclerAdapter<CurrencyBean>() {

    /**
     * Callers may leave this null, in which case taps do nothing; this adapter always passes true
     * as the second argument.
     */
    var onItemClickListener: ((currencyBean: CurrencyBean, isPopularCurrency: Boolean) -> Unit)? =
        null

    override fun createItemViewHolder(
        viewType: Int, inflater: LayoutInflater,
        parent: ViewGroup,
    ): BaseViewHolder<CurrencyBean, out ViewBinding> {
        val binding = PopularCurrencyItemBinding.inflate(
            inflater,
            parent,
            false
        )
        return CurrencyClickViewHolder(binding)
    }

    override fun onBindViewHolder(
        holder: BaseViewHolder<CurrencyBean, out ViewBinding>,
        position: Int,
    ) {
        super.onBindViewHolder(holder, position)
        // The listener captures the position from bind time and reads that item when tapped.
        holder.binding.root.setOnClickListener {
            onItemClickListener?.let {
                it.invoke(getItem(position)!!, true)
            }
        }
    }


    inner class CurrencyClickViewHolder(binding: PopularCurrencyItemBinding) :
        BaseViewHolder<CurrencyBean, PopularCurrencyItemBinding>(binding) {

        /**
         * Holds the same binding object passed to the constructor, typed as the item binding.
         */
        val itemBinding: PopularCurrencyItemBinding = binding

        override fun bind(data: CurrencyBean, position: Int) {
            binding.tvCurrencyCode.text = data.code
        }
    }

}
