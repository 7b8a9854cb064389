/*
 * Shows a grid of quick-entrance tiles from a list that updateItems replaces in one step.
 * getItemViewType picks a full-width layout for an unpaired last item, and onCreateViewHolder
 * inflates the matching binding. Each holder loads the item's pic through Coil. Each click opens
 * the item's redirect through UrlRouter and reports its serial_number to AnalyticsTracker. The two
 * holder types differ only in how the loaded image reaches the view.
 */
package com.jalnevik.brirolio.ui.home.adapter

import android.annotation.SuppressLint
import android.graphics.drawable.AnimatedImageDrawable
import android.graphics.drawable.Drawable
import android.os.Build
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import androidx.viewbinding.ViewBinding
import coil.Coil
import coil.drawable.MovieDrawable
import coil.request.ImageRequest
import coil.target.Target
import com.jalnevik.brirolio.R
import com.jalnevik.brirolio.bean.common.QuickEntrancesData
import com.jalnevik.brirolio.sdk.AnalyticsTracker
import com.jalnevik.brirolio.utils.UrlRouter
import app.binding.ItemHomeQuickEntrancesBinding
import app.binding.ItemHomeQuickEntrancesMergeBinding

class QuickEntrancesAdapter : RecyclerView.Adapter<QuickEntrancesAdapter.EntranceViewHolder>() {

    /**
     * Backing list: onBindViewHolder reads it by position and getItemCount reports its size, so
     * view types follow its length.
     */
    private val items = mutableListOf<QuickEntrancesData>()

    companion object {
        const val TYPE_MERGE = 2
        const val TYPE_GENERAL = 1
    }

    // An odd last item spans the full row
    override fun getItemViewType(position: Int): Int {
        // With 5 items, position 4 gets TYPE_MERGE. With 4 items, no position does, so every tile
        // is TYPE_GENERAL.
        return if (position == itemCount - 1 && itemCount % 2 != 0) {
            TYPE_MERGE
        } else {
            TYPE_GENERAL
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): EntranceViewHolder {
        // Any view type other than TYPE_MERGE falls through to the general layout.
        return if (viewType == TYPE_MERGE) {
            MergeEntranceViewHolder(
                ItemHomeQuickEntrancesMergeBinding.inflate(
                    LayoutInflater.from(parent.context), parent, false
                )
            )
        } else {
            GeneralEntranceViewHolder(
                ItemHomeQuickEntrancesBinding.inflate(
                    LayoutInflater.from(
                        parent.context
                    ), parent, false
                )
            )
        }
    }

    override fun onBindViewHolder(holder: EntranceViewHolder, position: Int) {
        val item = items[position]
        holder.bind(item)
    }

    override fun getItemCount() = items.size

    @SuppressLint("NotifyDataSetChanged")
    fun updateItems(dataList: List<QuickEntrancesData>) {
        items.clear()
        items.addAll(dataList)
        notifyDataSetChanged()
    }

    /**
     * Stores the binding as a plain ViewBinding, so each subclass casts it back to its own binding
     * type before touching its views.
     */
    abstract inner class EntranceViewHolder(val binding: ViewBinding) :
        RecyclerView.ViewHolder(binding.root) {
        abstract fun bind(data: QuickEntrancesData)
    }

    inner class MergeEntranceViewHolder(binding: ItemHomeQuickEntrancesMergeBinding) : EntranceViewHolder(binding) {
        override fun bind(data: QuickEntrancesData) {
            // Uses a hand-written Target instead of the ImageView so the drawable can be changed
            // before display. onStart and onError are empty, so the placeholder handed to the
            // builder is never set on the view by this target.
            val imageLoader = Coil.imageLoader(binding.root.context)
            val request =
                ImageRequest.Builder(binding.root.context).placeholder(R.drawable.quick_entrances_place)
                    .data(data.pic).target(object : Target {
                        override fun onSuccess(result: Drawable) {
                            // Play animated images only once
                            when (result) {
                                is MovieDrawable -> {
                                    result.setRepeatCount(0)
                                }

                                else -> {
                                    // AnimatedImageDrawable only exists from API 28, so the
                                    // version check must come before the type test.
                                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P && result is AnimatedImageDrawable) {
                                        result.repeatCount = 0
                                    }
                                }
                            }
                            (binding as ItemHomeQuickEntrancesMergeBinding).image.setImageDrawable(result)
                        }

                        override fun onStart(placeholder: Drawable?) {

                        }

                        override fun onError(error: Drawable?) {

                        }

                    }).build()
            imageLoader.enqueue(request)
            
            // Opens the redirect only when it is non-null. Tracking happens only when
            // serial_number is non-null and sends it as its string form, so a tile can route
            // without being tracked and vice versa.
            binding.root.setOnClickListener {
                data.redirect?.let { url -> UrlRouter.openUrl(it.context, url) }
                if (data.serial_number != null) {
                    data.serial_number.toInt().let { serialNumber ->
                        AnalyticsTracker.trackGridClick(
                            data.serial_number
                                .toString()
                        )
                    }
                }
            }
        }
    }

    inner class GeneralEntranceViewHolder(binding: ItemHomeQuickEntrancesBinding) :
        EntranceViewHolder(binding) {
        override fun bind(data: QuickEntrancesData) {
            // Targets the ImageView directly, so Coil shows the placeholder while loading and
            // animated images keep their default repeat behaviour.
            with(binding as ItemHomeQuickEntrancesBinding) {
                val imageView = image
                val imgUrl = data.pic
                val imageLoader = Coil.imageLoader(imageView.context)
                val request = ImageRequest.Builder(imageView.context).data(
                    imgUrl
                ).target(imageView).placeholder(R.drawable.quick_entrances_place)
                    .build()
                imageLoader.enqueue(request)
            }

            // Same click handling as the merge holder: optional redirect, then tracking only when
            // serial_number is present.
            binding.root.setOnClickListener {
                data.redirect?.let { url -> UrlRouter.openUrl(it.context, url) }
                if (data.serial_number != null) {
                    data.serial_number.toInt().let { serialNumber ->
                        AnalyticsTracker.trackGridClick(
                            data.serial_number
                                .toString()
                        )
                    }
                }
            }
        }
    }
}
