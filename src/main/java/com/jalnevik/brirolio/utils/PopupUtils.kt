/*
 * Fetches the popup configuration for a business type, caches the popup images, and announces
 * displayable popups through a local broadcast. getAssignPopsConfig runs on the application scope
 * with Dispatchers.IO and requests the config in the API language. It sorts the popups by position
 * and then by priority, and waits for downloadPopupImages to finish before calling
 * broadcastPopups. This order lets the image checks in broadcastPopups see the newly downloaded
 * files. isSupportedPopup accepts only dialog infos that carry a PopImageBean with one of three
 * type strings.
 */
package com.jalnevik.brirolio.utils

import android.content.Intent
import com.jalnevik.brirolio.ColaApplication
import com.jalnevik.brirolio.bean.other.PopImageBean
import com.jalnevik.brirolio.bean.pops.PopupDialogInfoBean
import com.jalnevik.brirolio.lib.utils.logger.Logger
import com.jalnevik.brirolio.model.cache.PopImageCache
import com.jalnevik.brirolio.model.network.retrofit.RetrofitClient
import com.jalnevik.brirolio.support.LanguageUtils
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

object PopupUtils {

    private fun broadcastPopups(popups: List<PopImageBean>) {
        val infoList = ArrayList<PopupDialogInfoBean>()
        // filter keeps the input order, so the broadcast list keeps the position/priority order
        // set by the caller.
        val validPopups = popups.filter { PopImageCache.isImageValid(it) && PopImageCache.isWithinValidPeriod(it) }
        for (popup in validPopups) {
            val info = PopupDialogInfoBean()
            info.position = popup.position
            info.priority = popup.priority
            info.type = 4
            info.obj = popup
            infoList.add(info)
        }
        // When no popup passes both PopImageCache checks, no broadcast is sent at all.
        if (infoList.isNotEmpty()) {
            val intent = Intent("broadcast_popup_dialog").apply {
                putParcelableArrayListExtra("dialog_info_list", infoList)
            }
            BroadcastUtils.sendLocalBroadcast(ColaApplication.getContext(), intent)
        }
    }

    fun getAssignPopsConfig(businessType: String) {
        ColaApplication.getInstance().getAppScope().launch(Dispatchers.IO) {
            // A null result from request ends the coroutine without logging. Otherwise a Result is
            // returned, and it may hold a failure.
            val result = RetrofitClient.instance.request {
                getAssignPopsConfig(LanguageUtils.getApiLanguage(), businessType)
            } ?: return@launch
            // On failure the error is only logged: getOrNull then returns null and the method does
            // nothing more.
            result.exceptionOrNull()?.let {
                Logger.e("cc-config", it.toString())
            }
            val popups = result.getOrNull()
            if (!popups.isNullOrEmpty()) {
                // Sort by position, then by priority within the same position
                val sorted = popups.sortedWith { o1, o2 ->
                    if (o1.position == o2.position) {
                        // Lower priority comes first; for example, priorities 3 and 1 give 3 - 1 =
                        // 2, so the popup with priority 1 sorts ahead.
                        o1.priority - o2.priority
                    } else {
                        o1.position.compareTo(o2.position)
                    }
                }
                DownloadUtils.downloadPopupImages(sorted)
                broadcastPopups(sorted)
            }
        }
    }

    fun isSupportedPopup(popupDialogInfoBean: PopupDialogInfoBean): Boolean {
        val popImage = popupDialogInfoBean.obj
        if (popImage is PopImageBean) {
            // Types are matched as exact, case-sensitive strings. An obj that is not a
            // PopImageBean, including null, falls through to false.
            return popImage.type == "REGISTERED_COMPLETED"
                    || popImage.type == "FIRST_OTC_TRADE"
                    || popImage.type == "FIRST_EXCHANGE_PLACE_ORDER"
        }
        return false
    }
}
