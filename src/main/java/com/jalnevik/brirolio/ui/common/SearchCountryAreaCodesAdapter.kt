/*
 * Lists country search results as tappable rows that show the name and area code, with no sticky
 * headers and no selection highlight. Taps are passed to itemClickListener, which stays null until
 * the caller sets it.
 */
package com.jalnevik.brirolio.ui.common

import android.annotation.SuppressLint
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.viewbinding.ViewBinding
import app.binding.ItemCountryBinding
import coil.load
import com.jalnevik.brirolio.bean.otc.advertise.CountryContainer
import com.jalnevik.brirolio.support.base.BaseRecyclerAdapter

class SearchCountryAreaCodesAdapter() : BaseRecyclerAdapter<CountryContainer>() {
    var itemClickListener: ((CountryContainer) -> Unit)? = null

    override fun createItemViewHolder(
        viewType: Int,
        inflater: LayoutInflater,
        parent: ViewGroup
    ): BaseViewHolder<CountryContainer, *> {
        val binding = ItemCountryBinding.inflate(inflater, parent, false)
        return CountryViewHolder(binding)
    }

    override fun onBindViewHolder(
        holder: BaseViewHolder<CountryContainer, out ViewBinding>,
        position: Int
    ) {
        super.onBindViewHolder(holder, position)
        // Set again on each bind so a reused row reports the result it now shows.
        holder.binding.root.setOnClickListener {
            itemClickListener?.invoke(getItem(position)!!)
        }
    }

    inner class CountryViewHolder(binding: ItemCountryBinding) :
        BaseViewHolder<CountryContainer, ItemCountryBinding>(binding) {

        val itemBinding: ItemCountryBinding = binding

        @SuppressLint("SetTextI18n")
        override fun bind(country: CountryContainer, position: Int) {
            // The area code is always appended, with no space before the parenthesis, even when it
            // is empty. The icon is passed to Coil without first checking that a URL is present.
            binding.tvCountry.text = "${country.name}(${country.area_code})"
            binding.icon.load(country.icon)
        }
    }
}
