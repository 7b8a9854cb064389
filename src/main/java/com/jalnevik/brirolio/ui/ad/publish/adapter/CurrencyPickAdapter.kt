/*
 * Lists currencies with their code and name and hands a tapped row's currency to an optional
 * callback.
 */
package com.jalnevik.brirolio.ui.ad.publish.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.viewbinding.ViewBinding
import app.binding.ItemCurrencyBinding
import com.jalnevik.brirolio.bean.otc.advertise.CurrencyBean
import com.jalnevik.brirolio.support.base.BaseRecyclerAdapter

class CurrencyPickAdapter : BaseRecyclerAdapter<CurrencyBean>() {

    /**
     * Left null, taps on rows are ignored.
     */
    var onCurrencyClickListener: ((currencyBean: CurrencyBean) -> Unit)? = null

    override fun createItemViewHolder(
        viewType: Int,
        inflater: LayoutInflater,
        parent: ViewGroup,
    ): BaseViewHolder<CurrencyBean, out ViewBinding> {
        val binding = ItemCurrencyBinding.inflate(
            inflater,
            parent,
            false
        )
        return CurrencyPickViewHolder(binding)
    }

    override fun onBindViewHolder(
        holder: BaseViewHolder<CurrencyBean, out ViewBinding>,
        position: Int,
    ) {
        super.onBindViewHolder(holder, position)
        // Reset on every bind, the listener reads the item at the position captured then, so a
        // rebound recycled view reports its new currency.
        holder.binding.root.setOnClickListener {
            onCurrencyClickListener?.let {
                it.invoke(getItem(position)!!)
            }

        }
    }


    inner class CurrencyPickViewHolder(binding: ItemCurrencyBinding) :
        BaseViewHolder<CurrencyBean, ItemCurrencyBinding>(binding) {

        /**
         * Same object as the constructor's binding, kept under the concrete item binding type.
         */
        val itemBinding: ItemCurrencyBinding = binding

        override fun bind(currencyBean: CurrencyBean, position: Int) {
            // Both code and name are shown, unlike the click adapter, which shows the code only.
            binding.tvCurrencyCode.text = currencyBean.code
            binding.tvCurrencyName.text = currencyBean.name
        }
    }
}
