/*
 * Shows a country list for picking one, optionally led by a worldwide entry, grouped under sticky
 * headers by groupName, and highlights the chosen country by code. Either setData or
 * setDataWithWorldwide fills dataList: the worldwide entry first when given, then popular
 * countries, then all countries. setSelectedCountry records the choice and notifies the rows whose
 * look changes, and onBindViewHolder colours each row by comparing codes. Unlike the area-code
 * adapter, rows show the country code instead of area_code, and the earlier choice is tracked only
 * by its code.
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

class CountryListAdapter() : BaseRecyclerAdapter<CountryContainer>(), StickHeaderProvider {
    var itemClickListener: ((CountryContainer) -> Unit)? = null
    /**
     * Stays null until setSelectedCountry is called, and is replaced rather than changed on each
     * call.
     */
    private var selectedCountry: CountryContainer? = null

    override fun getHeaderText(position: Int): String? {
        val item = getItem(position)
        return item?.groupName
    }

    /**
     * A header change between neighbours marks a new sticky group. The first row starts a group
     * only when its groupName is not null, so a leading worldwide entry without a group gets no
     * header.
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
        if (holder is CountryViewHolder) {
            // Worked out again on every bind because holders are recycled. Each row whose code
            // equals the selection is coloured, so a country listed both as popular and in the
            // full list lights up twice.
            val isSelected = selectedCountry?.code == getItem(position)?.code
            holder.setSelectedHighlight(isSelected)
        }
        // Reset per bind so a recycled row's click reports the item it is showing now.
        holder.binding.root.setOnClickListener {
            itemClickListener?.invoke(getItem(position)!!)
        }
    }

    @SuppressLint("NotifyDataSetChanged")
    fun setDataWithWorldwide(worldwide: CountryContainer, popularCountryList: MutableList<CountryContainer>, allCountryList: MutableList<CountryContainer>) {
        dataList.clear()
        //插入世界
        dataList.add(worldwide)
        // After the leading entry, the popular list and the full list are appended unchanged, so
        // positions of real countries shift by one compared with setData.
        dataList.addAll(popularCountryList)
        dataList.addAll(allCountryList)
        notifyDataSetChanged()
    }

    @SuppressLint("NotifyDataSetChanged")
    fun setData(popularCountryList: MutableList<CountryContainer>, allCountryList: MutableList<CountryContainer>) {
        dataList.clear()
        // Replaces everything without a worldwide row; the full refresh is needed because every
        // position may have changed.
        dataList.addAll(popularCountryList)
        dataList.addAll(allCountryList)
        notifyDataSetChanged()
    }

    // Refreshes the first and the last row that show the selected country.
    fun setSelectedCountry(selectedCountry: CountryContainer) {
        // Only the code is kept, which is all the later loop needs to find the rows to
        // un-highlight.
        val previousCode = this.selectedCountry?.code
        this.selectedCountry = selectedCountry
        var updatedIndex = -1
        // Finds the first row carrying the new code, or leaves -1 when no row has it.
        run breaking@{
            dataList.forEachIndexed { index, container ->
                if (selectedCountry.code == container.code) {
                    updatedIndex = index
                    return@breaking
                }
            }
        }
        var oldSelectedIndex = -1
        // Walks back from the end to find the last such row; nextIndex() after previous() gives
        // the index of the element just read.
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
        // With a single match both indexes are equal, so that row is notified once. With no match
        // both are -1, so neither call runs. Matches at 1 and 25 notify both rows.
        if (updatedIndex != oldSelectedIndex) notifyItemChanged(oldSelectedIndex)
        // Every row with the earlier code is refreshed so its colour returns to dark_new; this is
        // skipped when the code is unchanged.
        if (previousCode != null && previousCode != selectedCountry.code) {
            dataList.forEachIndexed { index, container ->
                if (container.code == previousCode) notifyItemChanged(index)
            }
        }
    }

    inner class CountryViewHolder(binding: ItemCountryBinding) :
        BaseViewHolder<CountryContainer, ItemCountryBinding>(binding) {

        val itemBinding: ItemCountryBinding = binding

        @SuppressLint("SetTextI18n")
        override fun bind(country: CountryContainer, position: Int) {
            // Rows with an empty code, such as a possible worldwide entry, show only the name; the
            // others show "name (code)".
            if (country.code.isNotEmpty()) {
                binding.tvCountry.text = "${country.name} (${country.code})"
            } else {
                binding.tvCountry.text = country.name
            }
            // Coil loads the icon only when a URL is present.
            country.icon?.let { url ->
                binding.icon.load(url)
            }
        }

        /**
         * Picks blue_primary for the selected row and dark_new for the rest, resolved through the
         * row's context.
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
