/*
 * Inflates a notice bar that wraps a NoticesTextSwitcher, an icon and a "more" view. setAdapter
 * hands the adapter to the switcher and sends each item tap either to the caller's listener or,
 * with none set, to UrlRouter using the NoticeBean url. It also registers a DataSetObserver, so
 * the more view and the end padding follow the item count. Flipping, icon and more-click calls are
 * passed straight to the child views.
 */
package com.jalnevik.brirolio.ui.home.view

import android.content.Context
import android.database.DataSetObserver
import android.util.AttributeSet
import android.view.View
import android.widget.ImageView
import androidx.annotation.DrawableRes
import androidx.constraintlayout.widget.ConstraintLayout
import com.jalnevik.brirolio.R
import com.jalnevik.brirolio.bean.other.NoticeBean
import com.jalnevik.brirolio.lib.utils.SystemUtils
import com.jalnevik.brirolio.utils.UrlRouter

class NoticesView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : ConstraintLayout(context, attrs, defStyleAttr) {

    private val textSwitcher: NoticesTextSwitcher
    private val moreView: View
    private val iconView: ImageView

    private var adapter: NoticesTextSwitcher.TextSwitcherAdapter? = null
    private var onItemClickListener: NoticesTextSwitcher.OnItemClickListener? = null
    private var dataSetObserver: DataSetObserver? = null

    /**
     * The !! calls make a missing id in main_home_notices fail during construction rather than on
     * first use.
     */
    init {
        inflate(context, R.layout.main_home_notices, this)
        textSwitcher = findViewById<NoticesTextSwitcher>(R.id.sw_notices)!!
        moreView = findViewById<View>(R.id.iv_more)!!
        iconView = findViewById<ImageView>(R.id.iv_icon)!!
    }

    /**
     * With more than one item the more view shows and padding is zero. A count of 0 or 1, or no
     * adapter, hides it and adds 16dp of right padding instead; for example, one notice gives GONE
     * plus 16dp.
     */
    private fun updateVisibility() {
        if ((adapter?.count ?: 0) > 1) {
            moreView.visibility = View.VISIBLE
            setPadding(0, 0, 0, 0)
        } else {
            moreView.visibility = View.GONE
            setPadding(0, 0, SystemUtils.dip2px(16f), 0)
        }
    }

    fun setAdapter(adapter: NoticesTextSwitcher.TextSwitcherAdapter) {
        // Detaches the previous observer from the previous adapter first, so an old adapter no
        // longer changes this view's visibility.
        val oldObserver = dataSetObserver
        if (oldObserver != null) this.adapter?.unregisterDataSetObserver(oldObserver)
        this.adapter = adapter
        textSwitcher.setAdapter(adapter)
        textSwitcher.setOnItemClickListener(object : NoticesTextSwitcher.OnItemClickListener {
            override fun onItemClick(view: View, data: Any) {
                // The listener is read on every click, so one set after setAdapter still applies.
                // Without one, data that is not a NoticeBean passes a null url to UrlRouter.
                val listener = onItemClickListener
                if (listener != null) {
                    listener.onItemClick(view, data)
                } else {
                    UrlRouter.openUrl(context, (data as? NoticeBean)?.url)
                }
            }
        })
        // Both a change and an invalidation recompute visibility from the adapter's current count.
        dataSetObserver = object : DataSetObserver() {
            override fun onChanged() {
                super.onChanged()
                updateVisibility()
            }

            override fun onInvalidated() {
                super.onInvalidated()
                updateVisibility()
            }
        }.also { adapter.registerDataSetObserver(it) }
        // Applies visibility once now, because the observer only fires on later data changes.
        updateVisibility()
    }

    fun setIconRes(@DrawableRes res: Int) {
        iconView.setImageResource(res)
    }

    fun setMoreClickListener(clickListener: OnClickListener) {
        moreView.setOnClickListener(clickListener)
    }

    fun setOnItemClickListener(onItemClickListener: NoticesTextSwitcher.OnItemClickListener) {
        this.onItemClickListener = onItemClickListener
    }

    fun startFlipping() {
        textSwitcher.startFlipping()
    }

    fun stopFlipping() {
        textSwitcher.stopFlipping()
    }
}
