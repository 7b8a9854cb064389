/*
 * Lists countries with name, code and icon, and passes a tapped country to an optional callback.
 */
package com.jalnevik.brirolio.ui.ad.publish.adapter

import android.annotation.SuppressLint
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.viewbinding.ViewBinding
import app.binding.ItemCountryBinding
import coil.load
import com.jalnevik.brirolio.bean.otc.advertise.CountryContainer
import com.jalnevik.brirolio.support.base.BaseRecyclerAdapter

/**
 * 国家选择Adapter
 */
class SearchCountryListAdapter : BaseRecyclerAdapter<CountryContainer>() {

    /**
     * When null, row taps do nothing.
     */
    var onCountryClickListener: ((country: CountryContainer) -> Unit)? = null


    override fun createItemViewHolder(
        viewType: Int,
        inflater: LayoutInflater,
        parent: ViewGroup,
    ): BaseViewHolder<CountryContainer, out ViewBinding> {
        val binding = ItemCountryBinding.inflate(inflater, parent, false)
        return CountryViewHolder(binding)
    }

    override fun onBindViewHolder(
        holder: BaseViewHolder<CountryContainer, out ViewBinding>,
        position: Int,
    ) {
        super.onBindViewHolder(holder, position)
        // Replaced on every bind, so a recycled row reports the country at its latest bound
        // position.
        holder.binding.root.setOnClickListener {
            onCountryClickListener?.let {
                it.invoke(getItem(position)!!)
            }
        }
    }

    inner class CountryViewHolder(
        binding: ItemCountryBinding,
    ) : BaseViewHolder<CountryContainer, ItemCountryBinding>(binding) {

        /**
         * The constructor's binding again, under its concrete type.
         */
        val itemBinding: ItemCountryBinding = binding

        @SuppressLint("SetTextI18n")
        override fun bind(country: CountryContainer, position: Int) {
            // Name with the code in parentheses, e.g. name France and code FR show France(FR).
            binding.tvCountry.text = "${country.name}(${country.code})"
            // Coil loads the icon into the view asynchronously from the country's icon value.
            binding.icon.load(country.icon)
        }
    }


}
