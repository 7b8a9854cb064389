/*
 * Builds the seller's four quick-reply chat sentences from a stored bean, and substitutes
 * localized defaults for missing entries. The first three slots fall back to string resources,
 * with the third formatted using realName. The fourth slot falls back to an empty string.
 */
package com.jalnevik.brirolio.model.datastore

import android.content.Context
import com.jalnevik.brirolio.R
import com.jalnevik.brirolio.bean.otc.FrequentSentenceBean
import com.jalnevik.brirolio.support.JsonUtils

suspend fun GlobalDataStore.getSellerFrequentSentence(context: Context,realName: String): MutableList<String> {
    val bean = JsonUtils.parseObject(getString("kyc_custom_chat_seller"), FrequentSentenceBean::class.java)
    if (bean != null) {
        val array = arrayOf("","","","")
        array[0] = if (bean.sentence1.isNullOrEmpty()) context.getString(R.string.customer_tip1) else  bean.sentence1!!
        array[1] = if (bean.sentence2.isNullOrEmpty()) context.getString(R.string.customer_tip4) else bean.sentence2!!
        array[2] = if (bean.sentence3.isNullOrEmpty()) context.getString(R.string.customer_tip5,realName) else bean.sentence3!!
        // Unlike the first three slots, an empty stored fourth sentence is kept as it is.
        array[3] = bean.sentence4 ?: ""
        return array.toMutableList()
    }
    // With no stored bean, the same defaults are returned, so both paths yield exactly four
    // entries.
    return mutableListOf(context.getString(R.string.customer_tip1), context.getString(R.string.customer_tip4),context.getString(R.string.customer_tip5,realName),"")
}
