/*
 * Lists news briefs in a RecyclerView grouped by each item's groupName, and supplies the header
 * text and group boundaries that StickHeaderDecoration uses to draw section headers. appendItems
 * and replaceItems change the shared items list and send the matching change notification. The
 * view holder binds each brief and shows the tag and read-full views only when the brief has a
 * url. Taps open a web page, open a share screen or toggle the content's collapsed state.
 * Expansion is stored on the bean, and analytics events follow the read-full, expand and share
 * taps.
 */
package com.jalnevik.brirolio.ui.news

import android.app.Activity
import android.content.Context
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.viewbinding.ViewBinding
import com.jalnevik.brirolio.R
import com.jalnevik.brirolio.bean.news.LiveNewsBean
import com.jalnevik.brirolio.lib.utils.TimeUtil
import com.jalnevik.brirolio.sdk.AnalyticsTracker
import com.jalnevik.brirolio.support.base.BaseRecyclerAdapter.BaseViewHolder
import com.jalnevik.brirolio.ui.common.WebActivity
import com.jalnevik.brirolio.util.ActivityNavigator
import org.json.JSONException
import org.json.JSONObject
import app.binding.LiveNewsItemBinding

class LiveNewsAdapter(val context: Context) : StickHeaderAdapter<LiveNewsBean>() {

    override fun createItemViewHolder(viewType: Int, inflater: LayoutInflater, parent: ViewGroup): BaseViewHolder<LiveNewsBean, out ViewBinding> {
        return LiveNewsViewHolder(LiveNewsItemBinding.inflate(inflater, parent, false))
    }

    override fun getHeaderText(position: Int): String {
        // A missing item at this position gives an empty header rather than null.
        return getItem(position)?.groupName.orEmpty()
    }

    override fun isGroupStart(position: Int): Boolean {
        // A group starts at position 0 and wherever groupName differs from the previous item's;
        // for example, names A, A, B give true, false, true.
        return if (position == 0) {
            true
        } else getItem(position - 1)?.groupName != getItem(position)?.groupName
    }

    fun appendItems(data: List<LiveNewsBean>?) {
        // A null or empty batch is ignored, so no empty range is ever notified.
        if (data.isNullOrEmpty()) return
        // The old size is where the new range begins: with 5 items and 3 appended, positions 5 to
        // 7 are reported as inserted.
        val lastPosition = items.size
        items.addAll(data)
        notifyItemRangeInserted(lastPosition, data.size)
    }

    fun replaceItems(data: List<LiveNewsBean>?) {
        // A null or empty list leaves the current items in place instead of clearing them.
        if (data.isNullOrEmpty()) return
        items.clear()
        items.addAll(data)
        notifyDataSetChanged()
    }

    /**
     * Inner so that bind can use the adapter's context for strings, colors and starting
     * activities.
     */
    inner class LiveNewsViewHolder(binding: LiveNewsItemBinding) : BaseViewHolder<LiveNewsBean, LiveNewsItemBinding>(binding) {

        override fun bind(liveNewsBean: LiveNewsBean, position: Int) {
            binding.tvNewsTitle.text = liveNewsBean.title
            binding.tvNewsContent.text = liveNewsBean.content
            binding.tvNewsSource.text = context.getString(R.string.news_source, liveNewsBean.source)
            binding.tvTime.text = TimeUtil.format(liveNewsBean.created, "HH:mm")
            // Briefs without a url get a dark title and hidden tag and read-full views, and the
            // listener is cleared because a recycled holder may still carry one from a brief that
            // had a url.
            if (TextUtils.isEmpty(liveNewsBean.url)) {
                binding.tvNewsTitle.setTextColor(ContextCompat.getColor(context, R.color.dark_primary))
                binding.tvBriroLioTag.visibility = View.GONE
                binding.tvReadFull.visibility = View.GONE
                binding.tvReadFull.setOnClickListener(null)
            } else {
                binding.tvNewsTitle.setTextColor(ContextCompat.getColor(context, R.color.blue_primary))
                binding.tvBriroLioTag.visibility = View.VISIBLE
                binding.tvReadFull.visibility = View.VISIBLE
                // Opens the brief's url in WebActivity with its title as the page title.
                binding.tvReadFull.setOnClickListener { v: View? ->
                    val intent = WebActivity.createIntent(context, liveNewsBean.title, liveNewsBean.url)
                    ActivityNavigator.start(context, intent)
                    AnalyticsTracker.trackElementClick("brief_readall")
                }
            }
            // Collapsed state is read from the bean on every bind, so a recycled view shows this
            // brief's state and not the previous one's.
            binding.tvNewsContent.setCollapsed(!liveNewsBean.isExpanded)
            binding.tvNewsContent.setOnClickListener { v: View? ->
                binding.tvNewsContent.toggleCollapsed()
                // The state is read back from the view after toggling, so the bean matches what is
                // shown.
                liveNewsBean.isExpanded = !binding.tvNewsContent.isCollapsed()
                // Only expanding sends an event; collapsing sends none.
                if (liveNewsBean.isExpanded) {
                    // A JSONException from put is caught and dropped, so the expand still happens
                    // without the event.
                    try {
                        val params = JSONObject()
                        params.put("brief_id", liveNewsBean.id)
                        AnalyticsTracker.trackElementClickWithProperties("brief_content", params)
                    } catch (e: JSONException) {
                    }
                }
            }
            binding.ivShare.setOnClickListener { v: View? ->
                val intent = LiveNewsShareActivity.createIntent(context, liveNewsBean)
                context.startActivity(intent)
                // The fade transition is applied only when the context is an Activity; other
                // contexts start the screen without it.
                if (context is Activity) {
                    context.overridePendingTransition(R.anim.fade_in, R.anim.fade_out)
                }
                try {
                    val params = JSONObject()
                    params.put("brief_id", liveNewsBean.id)
                    AnalyticsTracker.trackElementClickWithProperties("brief_share", params)
                } catch (e: JSONException) {
                }
            }
        }
    }
}
