/*
 * Shows operation entries in a RecyclerView grid. updateData replaces the list and refreshes the
 * whole grid. onCreateViewHolder inflates the grid item layout. onBindViewHolder fills in the
 * title and icon and sets a click action that opens the entry's url and records an analytics event
 * under its event name.
 */
package com.jalnevik.brirolio.ui.home.adapter

import android.annotation.SuppressLint
import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import coil.load
import com.jalnevik.brirolio.R
import com.jalnevik.brirolio.bean.other.OperationBean
import com.jalnevik.brirolio.sdk.AnalyticsTracker
import com.jalnevik.brirolio.utils.UrlRouter

/**
 * TAG
 * OperateGridAdapter
 *
 * @describe 营运位 Grid 列表适配器
 */
class OperateGridAdapter(private val context: Context) :
    RecyclerView.Adapter<OperateGridAdapter.OperateViewHolder>() {

    private val items = mutableListOf<OperationBean>()

    inner class OperateViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        // The !! makes holder creation throw if the inflated layout lacks iv_icon or tv_name.
        var icon: ImageView = itemView.findViewById<ImageView>(R.id.iv_icon)!!
        var label: TextView = itemView.findViewById<TextView>(R.id.tv_name)!!
    }


    override fun onBindViewHolder(holder: OperateViewHolder, position: Int) {
        val item = items[position]
        holder.label.text = item.title

        // 使用 Coil 异步加载图片
        holder.icon.load(item.icon)
        // The listener is set again on every bind, so a recycled view opens the url of the item it
        // now shows, not an earlier one.
        holder.itemView.setOnClickListener {
            UrlRouter.openUrl(context, item.url)
            AnalyticsTracker.trackGridClick(item.eventName)
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): OperateViewHolder {
        val itemView = LayoutInflater.from(context).inflate(R.layout.item_home_operate_grid, parent, false)
        return OperateViewHolder(itemView)
    }

    override fun getItemCount(): Int {
        return items.size
    }

    @SuppressLint("NotifyDataSetChanged")
    fun updateData(dataList: List<OperationBean>?) {
        // A null or empty list is ignored, so the grid keeps its current items instead of being
        // cleared.
        if (!dataList.isNullOrEmpty()) {
            items.clear()
            items.addAll(dataList)
            notifyDataSetChanged()
        }
    }
}
