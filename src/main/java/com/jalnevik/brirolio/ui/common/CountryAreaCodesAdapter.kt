/*
 * Shows a list of countries with their area codes for picking one, grouped under sticky headers by
 * each item's groupName, and highlights the chosen country. setData fills the shared dataList with
 * popular countries followed by all countries, so one code can appear twice. setSelectedCountry
 * records the choice and asks RecyclerView to rebind the affected rows, and onBindViewHolder then
 * compares each row's code with that choice to pick the text colour. Row taps go to
 * itemClickListener, which stays null until the caller sets it.
 */
package com.jalnevik.brirolio.ui.common

import android.annotation.SuppressLint
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.viewbinding.ViewBinding
import app.binding.ItemCountryBinding
import coil.load
import com.jalnevik.brirolio.R
import com.jalnevik.brirolio.bean.otc.advertise.CountryContainer
import com.jalnevik.brirolio.support.base.BaseRecyclerAdapter
import com.jalnevik.brirolio.ui.news.StickHeaderProvider

class CountryAreaCodesAdapter : BaseRecyclerAdapter<CountryContainer>(), StickHeaderProvider {
    var itemClickListener: ((CountryContainer) -> Unit)? = null
    /**
     * Null until setSelectedCountry first runs; while it is null no row is highlighted, because a
     * null code never equals an item's code.
     */
    private var selectedCountry: CountryContainer? = null

    override fun getHeaderText(position: Int): String? {
        val item = getItem(position)
        return item?.groupName
    }

    /**
     * A row starts a group when its header differs from the row above, and the first row counts
     * only if it has a header. For headers null, "Popular", "Popular", "A", the group starts are
     * positions 1 and 3.
     */
    override fun isGroupStart(position: Int): Boolean {
        val currentHeader = getHeaderText(position)
        return if (position == 0) {
            currentHeader != null
        } else {
            val prevHeader = getHeaderText(position - 1)
            prevHeader != currentHeader
        }
    }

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
        // The colour is set on every bind because holders are reused; otherwise a recycled row
        // would keep the highlight of the country it showed before. Every row with the selected
        // code is highlighted, including duplicates.
        if (holder is CountryViewHolder) {
            val isSelected = selectedCountry?.code == getItem(position)!!.code
            holder.setSelectedHighlight(isSelected)
        }
        // The listener is set again on each bind so a reused root view reports the row it now
        // shows.
        holder.binding.root.setOnClickListener {
            itemClickListener?.invoke(getItem(position)!!)
        }
    }

    @SuppressLint("NotifyDataSetChanged")
    fun setData(popularCountryList: MutableList<CountryContainer>, allCountryList: MutableList<CountryContainer>) {
        dataList.clear()
        // Popular countries come first and the full list after it, with duplicates kept, which is
        // why setSelectedCountry looks for both the first and the last match.
        dataList.addAll(popularCountryList)
        dataList.addAll(allCountryList)
        notifyDataSetChanged()
    }

    // Refreshes the first and the last row that show the selected country, and every row that
    // showed the previous one.
    fun setSelectedCountry(selectedCountry: CountryContainer) {
        val previousCountry = this.selectedCountry
        this.selectedCountry = selectedCountry
        var updatedIndex = -1
        // The forward scan stops at the first row with the selected code, such as its entry among
        // the popular countries.
        run breaking@{
            dataList.forEachIndexed { index, container ->
                if (selectedCountry.code == container.code) {
                    updatedIndex = index
                    return@breaking
                }
            }
        }
        var oldSelectedIndex = -1
        // The backward scan from the end finds the last matching row; after previous(),
        // nextIndex() is the index of the element just returned.
        run breaking@{
            dataList.listIterator(dataList.size).let {
                while (it.hasPrevious()) {
                    val container = it.previous()
                    if (selectedCountry.code == container.code) {
                        oldSelectedIndex = it.nextIndex()
                        return@breaking
                    }
                }
            }
        }
        if (updatedIndex >= 0) notifyItemChanged(updatedIndex)
        // If the code occurs once, both scans give the same index and the row is refreshed once.
        // If it is absent, both indexes are -1 and nothing is notified. Matches at 2 and 30
        // refresh rows 2 and 30.
        if (updatedIndex != oldSelectedIndex) notifyItemChanged(oldSelectedIndex)
        // Skipped when the same code is chosen again, since those rows were just refreshed above.
        if (previousCountry != null && previousCountry.code != selectedCountry.code) {
            dataList.forEachIndexed { index, container ->
                if (previousCountry.code == container.code) notifyItemChanged(index)
            }
        }
    }

    inner class CountryViewHolder(binding: ItemCountryBinding) :
        BaseViewHolder<CountryContainer, ItemCountryBinding>(binding) {

        val itemBinding: ItemCountryBinding = binding

        @SuppressLint("SetTextI18n")
        override fun bind(country: CountryContainer, position: Int) {
            // An empty code shows the bare name; otherwise the area_code follows in parentheses
            // after a space.
            if (country.code.isNotEmpty()) {
                binding.tvCountry.text = "${country.name} (${country.area_code})"
            } else {
                binding.tvCountry.text = country.name
            }
            country.icon?.let { url ->
                binding.icon.load(url)
            }
        }

        /**
         * Called from onBindViewHolder after bind, so the colour always reflects the current
         * selection.
         */
        fun setSelectedHighlight(isSelected: Boolean) {
            if (isSelected) {
                binding.tvCountry.setTextColor(
                    ContextCompat.getColor(binding.root.context, R.color.blue_primary)
                )
            } else {
                binding.tvCountry.setTextColor(
                    ContextCompat.getColor(binding.root.context, R.color.dark_new)
                )
            }
        }
    }

}
