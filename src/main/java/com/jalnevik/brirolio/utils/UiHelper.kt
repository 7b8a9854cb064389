/*
 * Android UI helpers that build popups, open the advertisement publish page and turn URL spans
 * into clickable links. Each method works only on the views it inflates or is given and keeps no
 * shared state. setLinkSpans rewrites the Spannable passed in before setting it on the TextView.
 * showMoreMenu hands clicks back through the caller's listener and then closes its menu.
 */
package com.jalnevik.brirolio.utils

import android.content.Context
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.text.Spannable
import android.text.TextPaint
import android.text.method.LinkMovementMethod
import android.text.style.ClickableSpan
import android.text.style.URLSpan
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ListView
import android.widget.PopupWindow
import android.widget.SimpleAdapter
import android.widget.TextView

import androidx.annotation.StringRes

import com.jalnevik.brirolio.R
import com.jalnevik.brirolio.lib.utils.SystemUtils
import com.jalnevik.brirolio.lib.utils.ViewUtils
import com.jalnevik.brirolio.lib.widget.bubble.BubblePopupWindow
import com.jalnevik.brirolio.util.ActivityNavigator
import com.jalnevik.brirolio.lib.widget.bubble.BubbleTextView
import com.jalnevik.brirolio.ui.common.WebActivity
import com.jalnevik.brirolio.view.OnItemClickListener
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper

import java.util.ArrayList
import java.util.HashMap

object UiHelper {

  @JvmStatic
  fun createBubblePopup(context: Context, @StringRes resId: Int): BubblePopupWindow {
    // The layout is inflated without a parent, so the root layout parameters from the XML are not
    // applied.
    val contentView = LayoutInflater.from(context).inflate(R.layout.popup_bubble_text, null)
    val tvBubble = contentView.findViewById<BubbleTextView>(R.id.tv_bubble)
    tvBubble.setText(resId)
    return BubblePopupWindow(contentView, tvBubble)
  }

  @JvmStatic
  fun openAdPublish(context: Context, isGiftCard: Boolean, adType: String?, cryptoCurrency: String?) {
    // Gift cards go to /otc/giftCard with only ad_type; otherwise the /otc link carries both
    // crypto_currency and ad_type.
    val url = if (isGiftCard) {
      UrlRouter.DeepLinkBuilder()
          .setPath("/otc/giftCard")
          .addQueryParameter("ad_type", adType)
          .build()
    } else {
      UrlRouter.DeepLinkBuilder()
          .setPath("/otc")
          .addQueryParameter("crypto_currency", cryptoCurrency)
          .addQueryParameter("ad_type", adType)
          .build()
    }
    UrlRouter.openUrl(context, url.toString())
    // The local broadcast is sent after the URL is opened, under a fixed action name that
    // receivers must match.
    BroadcastUtils.sendLocalBroadcastAction(context, "broadcast_advertisement_publish")
  }

  @JvmStatic
  fun isAdFeatureEnabled(): Boolean {
    return false
  }

  @JvmStatic
  fun setLinkSpans(context: Context?, textView: TextView?, s: Spannable) {
    // Without both a context and a view there is nothing to attach, so the spannable is left
    // unchanged.
    if (context == null || textView == null) return
    // Each URLSpan is replaced by a ClickableSpan over the same range that opens its URL in WebActivity.
    s.getSpans(0, s.length, URLSpan::class.java).forEach { span ->
      val start = s.getSpanStart(span)
      val end = s.getSpanEnd(span)
      // Start and end are read before removal, because a removed span no longer reports its range.
      s.removeSpan(span)
      s.setSpan(object : ClickableSpan() {
        override fun onClick(widget: View) {
          ActivityNavigator.start(context, WebActivity.createIntent(context, null, span.url))
          SensorsDataAutoTrackHelper.trackViewOnClick(widget)
        }

        override fun updateDrawState(ds: TextPaint) {
          // Links keep the paint's link color but lose the underline.
          ds.color = ds.linkColor
          ds.isUnderlineText = false
        }
      }, start, end, 0)
    }
    textView.text = s
    // LinkMovementMethod is what routes taps on the TextView to the ClickableSpan's onClick.
    textView.movementMethod = LinkMovementMethod.getInstance()
  }

  @JvmStatic
  fun showMoreMenu(context: Context, targetView: View, onItemClickListener: OnItemClickListener) {
    val rootView = View.inflate(context, R.layout.popwindow_otc_more_list, null)
    val listView = rootView.findViewById<ListView>(R.id.list_view)
    listView.setBackgroundResource(R.drawable.bg_pop_triangle_right)
    // Rows are added in the order publish, my ads, trust management, so the listener receives them
    // as positions 0, 1 and 2.
    val data = ArrayList<HashMap<String, Any>>()
    var map = HashMap<String, Any>()
    map["icon"] = R.drawable.publish
    map["name"] = context.getString(R.string.advertiser_publish)
    data.add(map)
    map = HashMap()
    map["icon"] = R.drawable.advertising
    map["name"] = context.getString(R.string.advertiser_my)
    data.add(map)
    map = HashMap()
    map["icon"] = R.drawable.trust
    map["name"] = context.getString(R.string.trust_manage)
    data.add(map)
    val adapter = SimpleAdapter(context, data, R.layout.item_select_operator,
        arrayOf("icon", "name"), intArrayOf(R.id.iv_operator, R.id.tv_operator))
    listView.adapter = adapter
    // The width is fixed to the computed list width and a height spec of 0 is UNSPECIFIED, so
    // measuredWidth is ready before the popup is sized.
    listView.measure(
        View.MeasureSpec.makeMeasureSpec(
            ViewUtils.calcListViewWidth(listView), View.MeasureSpec.EXACTLY), 0)
    val popMenu = PopupWindow(rootView, ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT, true)
    popMenu.width = listView.measuredWidth
    popMenu.isOutsideTouchable = true
    // A non-null background together with outside touchability lets taps outside the menu dismiss
    // it.
    popMenu.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
    listView.setOnItemClickListener { parent, view, position, _ ->
      onItemClickListener.onItemClick(view, position)
      // The menu closes after every selection, once the caller's callback has run.
      popMenu.dismiss()
      SensorsDataAutoTrackHelper.trackListView(parent, view, position)
    }
    popMenu.showAsDropDown(
        targetView,
        0,
        // 菜单上移动10dip
        SystemUtils.dip2px(-10f))
  }
}
