/*
 * Backs a sticky-header currency list built from two lists. In dataList, a first entry with code
 * ALL_CURRENCY becomes a text row. A non-empty headerDataList adds one extra grid row of popular
 * currencies. getItemViewType and getCurrencyAt both work out the same row layout from these lists
 * on every call, so they must change together. Taps on list rows and on grid cells reach the one
 * listener set through setOnItemSelectedListener.
 */
package com.jalnevik.brirolio.ui.common

import android.annotation.SuppressLint
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.binding.ItemCurrencyAllBinding
import app.binding.ItemCurrencyBinding
import app.binding.PopularCurrencyBinding
import com.jalnevik.brirolio.bean.otc.advertise.CurrencyBean
import com.jalnevik.brirolio.ui.ad.publish.adapter.CurrencyClickAdapter
import com.jalnevik.brirolio.ui.news.StickHeaderProvider

class CurrencyListAdapter : RecyclerView.Adapter<RecyclerView.ViewHolder>(), StickHeaderProvider {
    private val headerType = 0
    private val itemType = 1
    private val allCurrencyType = 2
    private val dataList = ArrayList<CurrencyBean>()
    private val headerDataList = ArrayList<CurrencyBean>()
    /**
     * One grid adapter instance is shared by every grid holder, so its items and click callback
     * are set from this adapter.
     */
    private val selectAdapter = CurrencyClickAdapter()
    private var itemSelectedListener: ((CurrencyBean, refresh: Boolean) -> Unit)? = null

    /**
     * The header letter is the first character of the currency code, and row 0 and the
     * ALL_CURRENCY entry have none. With data [ALL_CURRENCY, AUD, BRL] and a grid, rows 0 to 3
     * give null, null, A and B; row 1 is null because it maps back to the ALL entry.
     */
    override fun getHeaderText(position: Int): String? {
        if (position == 0) {
            return null
        }
        return if (getCurrencyAt(position).code != "ALL_CURRENCY") {
            getCurrencyAt(position).code[0].toString()
        } else null
    }

    /**
     * A group starts where the letter differs from the row above, so in that example row 2 starts
     * group A.
     */
    override fun isGroupStart(position: Int): Boolean {
        if (position == 0) {
            return false
        }
        return getHeaderText(position - 1) != getHeaderText(position)
    }

    /**
     * The ALL_CURRENCY row is already an element of dataList, so only the grid row adds one.
     */
    override fun getItemCount(): Int {
        return if (headerDataList.isNotEmpty()) {
            dataList.size + 1
        } else {
            dataList.size
        }
    }

    /**
     * When present, the ALL row always takes row 0 and pushes the grid to row 1. Without it, the
     * grid sits at row 0, and every other row is a plain item.
     */
    override fun getItemViewType(position: Int): Int {
        val haveAll = dataList.firstOrNull()?.code == "ALL_CURRENCY"
        val haveGrid = headerDataList.isNotEmpty()
        return if (haveAll) {
            when (position) {
                0 -> {
                    allCurrencyType
                }

                1 -> {
                    if (haveGrid) {
                        headerType
                    } else {
                        itemType
                    }
                }

                else -> {
                    itemType
                }
            }
        } else {
            if (haveGrid) {
                when (position) {
                    0 -> {
                        headerType
                    }

                    else -> {
                        itemType
                    }
                }
            } else {
                itemType
            }
        }
    }

    fun copyDataList(): ArrayList<CurrencyBean> {
        return ArrayList(dataList)
    }

    /**
     * Maps an adapter row to a dataList index by skipping the grid row. With ALL and a grid, row 0
     * is dataList[0] and later rows shift down by one, so the grid row returns the ALL entry. With
     * a grid but no ALL, row 0 would ask for index -1, so it must not be passed here.
     */
    fun getCurrencyAt(position: Int): CurrencyBean {
        val haveGrid = headerDataList.isNotEmpty()
        val haveAll = dataList.firstOrNull()?.code == "ALL_CURRENCY"
        return if (haveAll) {
            if (haveGrid) {
                if (position > 0) dataList[position - 1] else dataList[position]
            } else {
                dataList[position]
            }
        } else {
            if (haveGrid) {
                dataList[position - 1]
            } else {
                dataList[position]
            }
        }
    }

    /**
     * All rows are rebound, because whether the first entry is ALL_CURRENCY decides the view types
     * of rows 0 and 1.
     */
    @SuppressLint("NotifyDataSetChanged")
    fun setDataList(data: List<CurrencyBean>) {
        dataList.clear()
        dataList.addAll(data)
        notifyDataSetChanged()
    }

    @SuppressLint("NotifyDataSetChanged")
    fun setHeaderList(data: List<CurrencyBean>) {
        headerDataList.clear()
        headerDataList.addAll(data)
        // All rows are rebound, since the grid row may appear or disappear and shift the others.
        notifyDataSetChanged()
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        if (holder is CurrencyGridHolder) {
            holder.bindGrid(headerDataList, position)
        } else if (holder is CurrencyItemHolder) {
            holder.bind(getCurrencyAt(position), position)
            // The entry is looked up again at tap time through bindingAdapterPosition, so the
            // callback gets whatever now sits at this row, with refresh false.
            holder.binding.root.setOnClickListener {
                itemSelectedListener?.invoke(getCurrencyAt(holder.bindingAdapterPosition), false)
            }
        } else if (holder is TextItemHolder) {
            holder.bind(getCurrencyAt(position), position)
            holder.binding.root.setOnClickListener {
                itemSelectedListener?.invoke(getCurrencyAt(holder.bindingAdapterPosition), false)
            }
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        if (viewType == headerType) {
            val binding =
                PopularCurrencyBinding.inflate(LayoutInflater.from(parent.context), parent, false)
            return CurrencyGridHolder(binding)
        } else if (viewType == allCurrencyType) {
            val binding = ItemCurrencyAllBinding.inflate(LayoutInflater.from(parent.context),
                parent,
                false)
            return TextItemHolder(binding)
        } else {
            val binding =
                ItemCurrencyBinding.inflate(LayoutInflater.from(parent.context), parent, false)
            return CurrencyItemHolder(binding)
        }
    }

    /**
     * The callback is also handed to the grid adapter, so popular-currency cells report through it
     * too.
     */
    fun setOnItemSelectedListener(onItemSelectedListener: (CurrencyBean, refresh: Boolean) -> Unit) {
        this.itemSelectedListener = onItemSelectedListener
        selectAdapter.onItemClickListener = onItemSelectedListener
    }

    inner class CurrencyItemHolder(val binding: ItemCurrencyBinding) :
        RecyclerView.ViewHolder(binding.root) {
        @SuppressLint("SetTextI18n")
        fun bind(currencyBean: CurrencyBean, position: Int) {
            binding.tvCurrencyCode.text = currencyBean.code
            binding.tvCurrencyName.text = currencyBean.name ?: currencyBean.code
        }
    }

    inner class TextItemHolder(val binding: ItemCurrencyAllBinding) :
        RecyclerView.ViewHolder(binding.root) {
        @SuppressLint("SetTextI18n")
        fun bind(currencyBean: CurrencyBean, position: Int) {
            binding.root.text = currencyBean.name ?: currencyBean.code
        }
    }

    inner class CurrencyGridHolder(val binding: PopularCurrencyBinding) :
        RecyclerView.ViewHolder(binding.root) {
        fun bindGrid(currencyBeans: List<CurrencyBean>, position: Int) {
            // Nested scrolling is off so the five-column grid moves with the outer list, and a new
            // GridLayoutManager is set on every bind.
            binding.popularCurrencyList.isNestedScrollingEnabled = false
            binding.popularCurrencyList.layoutManager =
                GridLayoutManager(binding.root.context, 5)
            selectAdapter.setItems(currencyBeans)
            binding.popularCurrencyList.adapter = selectAdapter
        }
    }
}
