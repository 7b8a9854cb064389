/*
 * Keeps a process-wide cache of payment providers grouped by channel and of gift card tag labels,
 * which UI code reads after a background load. fetch empties both caches, then runs three parallel
 * requests on the application scope: one for the tag list and one for each of two provider scenes.
 * A provider request that succeeds is also saved to PaymentDataStore for its scene and language,
 * and a failed one falls back to that stored list. getGiftCardTagList fills the tag cache on
 * demand, while renderTags and getGiftCardAbbreviatedName only read the caches, so their output
 * depends on whether a load has finished.
 */
package com.jalnevik.brirolio.utils

import android.content.Context
import android.text.TextUtils
import android.view.Gravity
import android.view.ViewGroup
import android.widget.TextView
import androidx.core.content.ContextCompat
import com.jalnevik.brirolio.ColaApplication
import com.jalnevik.brirolio.R
import com.jalnevik.brirolio.bean.otc.PaymentProvider
import com.jalnevik.brirolio.bean.otc.advertise.GiftCardTagBean
import com.jalnevik.brirolio.lib.utils.SystemUtils
import com.jalnevik.brirolio.model.datastore.PaymentDataStore
import com.jalnevik.brirolio.model.network.retrofit.ApiResponseException
import com.jalnevik.brirolio.model.network.retrofit.RetrofitClient
import com.jalnevik.brirolio.support.LanguageUtils
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.async
import kotlinx.coroutines.awaitAll
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import java.util.Collections
import java.util.concurrent.CopyOnWriteArrayList

/**
 * A single shared instance is created lazily on first access; the private constructor prevents any
 * other instances.
 */
class PaymentManager private constructor() {
    companion object {
        @JvmStatic
        val instance: PaymentManager by lazy { PaymentManager() }
    }

    private fun clearCache() {
        this.providersByChannel.clear()
        this.giftCardTags.clear()
    }

    /**
     * These keys match the fallback mapping in getTagDisplayName, so tags look the same whether
     * their labels come from here or from that mapping.
     */
    private fun buildDefaultGiftCardTags(context: Context): List<GiftCardTagBean> {
        return listOf(
            GiftCardTagBean(
                "PHYSICAL_CARD",
                context.getString(R.string.otc_gift_card_tag_physical_card),
                null
            ),
            GiftCardTagBean(
                "E_CODES",
                context.getString(R.string.otc_gift_card_tag_electronic_card),
                null
            ),
            GiftCardTagBean(
                "RECEIPT_REQUIRED",
                context.getString(R.string.otc_gift_card_tag_receipt_required),
                null
            ),
            GiftCardTagBean(
                "RECEIPT_OPTIONAL",
                context.getString(R.string.otc_gift_card_tag_receipt_optional),
                null
            ),
            GiftCardTagBean(
                "CASH_ONLY",
                context.getString(R.string.otc_gift_card_tag_cash_only),
                null
            )
        )
    }

    /**
     * Localized resource labels are used only while the cache is empty. Once server tags are
     * cached, a key missing from them is shown raw; for example, "CASH_ONLY" absent from the
     * server list renders as "CASH_ONLY".
     */
    private fun getTagDisplayName(context: Context, tag: String): String {
        if (this.giftCardTags.isNotEmpty()) {
            val bean = this.giftCardTags.find { it.key == tag }
            return bean?.name ?: tag
        } else {
            return when (tag) {
                "PHYSICAL_CARD" -> context.getString(R.string.otc_gift_card_tag_physical_card)
                "E_CODES" -> context.getString(R.string.otc_gift_card_tag_electronic_card)
                "RECEIPT_REQUIRED" -> context.getString(R.string.otc_gift_card_tag_receipt_required)
                "RECEIPT_OPTIONAL" -> context.getString(R.string.otc_gift_card_tag_receipt_optional)
                "CASH_ONLY" -> context.getString(R.string.otc_gift_card_tag_cash_only)
                else -> tag
            }
        }
    }

    /**
     * Views are appended without clearing the container, so binding the same container twice shows
     * each tag twice. A null list adds nothing.
     */
    fun renderTags(container: ViewGroup, tags: List<String>?) {
        val context = container.context
        tags?.forEach { tag ->
            val tv = TextView(context)
            tv.textSize = 9f
            tv.setTextColor(ContextCompat.getColor(context, R.color.blue_14))
            tv.text = getTagDisplayName(context, tag)
            tv.setPadding(
                SystemUtils.dip2px(6f),
                SystemUtils.dip2px(1f),
                SystemUtils.dip2px(6f),
                SystemUtils.dip2px(1f)
            )
            tv.setBackgroundResource(R.drawable.shape_bg_gift_card_tag)
            tv.gravity = Gravity.CENTER
            container.addView(tv, ViewGroup.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT))
        }
    }

    /**
     * Entries from both scenes are merged with putAll, so a channel returned by both scenes keeps
     * only the list from whichever request finished last.
     */
    private val providersByChannel: MutableMap<String?, List<PaymentProvider>> = Collections.synchronizedMap(mutableMapOf())
    private val giftCardTags: MutableList<GiftCardTagBean> = CopyOnWriteArrayList()

    /**
     * Returns at once and does not report completion. Between clearCache and the replies, readers
     * see empty caches. A failed tag request leaves the tag cache empty, so display names fall
     * back to resource strings.
     */
    fun fetch() {
        ColaApplication.getInstance().applicationScope.launch(Dispatchers.IO) {
            clearCache()
            listOf(
                async {
                    runCatching {
                        RetrofitClient.instance.advertiseKTApi.getGiftCardTagList()
                    }.onSuccess { response ->
                        if (response.success) {
                            synchronized(giftCardTags) {
                                giftCardTags.clear()
                                giftCardTags.addAll(response.data!!.tags)
                            }
                        }
                    }
                },
                async { requestPaymentProviders("OTC_GENERAL") },
                async { requestPaymentProviders("OTC_GIFT_CARD") },
            ).awaitAll()
        }
    }

    /**
     * Cached lists are keyed by scene and the current language code, so the fallback only finds
     * lists saved earlier under the same language.
     */
    private suspend fun requestPaymentProviders(scene: String) {
        runCatching {
            RetrofitClient.instance.advertiseKTApi.getPaymentType(scene).apply {
                if (!success) {
                    throw ApiResponseException(this)
                }
            }.data!!
        }.onSuccess { response ->
            this.providersByChannel.putAll(response.payment_providers.groupBy { it.channel })
            PaymentDataStore.savePaymentList(
                scene,
                LanguageUtils.getLanguageCode(ColaApplication.getContext()), response.payment_providers
            )
        }.onFailure {
            // Request failed: fall back to the locally stored list
            val providers = PaymentDataStore.getPaymentList(
                scene,
                LanguageUtils.getLanguageCode(ColaApplication.getContext())
            )
            this.providersByChannel.putAll(providers.groupBy { it.channel })
        }
    }

    /**
     * Returns the live cached list when present. Defaults built after a failure are not stored, so
     * the next call tries the network again.
     */
    suspend fun getGiftCardTagList(context: Context): List<GiftCardTagBean> {
        return withContext(Dispatchers.IO) {
            if (giftCardTags.isNotEmpty()) {
                return@withContext giftCardTags
            } else {
                try {
                    RetrofitClient.instance.advertiseKTApi.getGiftCardTagList().run {
                        if (!success) {
                            throw ApiResponseException(this)
                        }
                        this.data!!.tags.also { tags ->
                            synchronized(giftCardTags) {
                                giftCardTags.clear()
                                giftCardTags.addAll(tags)
                            }
                        }
                    }
                } catch (e: Exception) {
                    buildDefaultGiftCardTags(context)
                }
            }
        }
    }

    /**
     * Looks only at providers in the "GIFT_CARD" channel. It falls back to the provider code when
     * there is no abbreviation, and returns an empty string when no provider matches or providers
     * are not loaded yet.
     */
    fun getGiftCardAbbreviatedName(code: String?): String {
        return this.providersByChannel["GIFT_CARD"]?.find { TextUtils.equals(code, it.code) }
            ?.let { provider ->
                provider.abbreviated_name ?: provider.code
            } ?: ""
    }
}
