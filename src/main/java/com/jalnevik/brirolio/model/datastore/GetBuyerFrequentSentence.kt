/*
 * Builds the four quick-reply sentences for the buyer side of a chat from the JSON saved under
 * "kyc_custom_chat_buyer", falling back to string resources for blank entries.
 */
package com.jalnevik.brirolio.model.datastore

import android.content.Context
import com.jalnevik.brirolio.R
import com.jalnevik.brirolio.bean.otc.FrequentSentenceBean
import com.jalnevik.brirolio.support.JsonUtils

suspend fun getBuyerFrequentSentence(context: Context, name: String): List<String> {
    val buyer =
        JsonUtils.parseObject(
            GlobalDataStore.get("kyc_custom_chat_buyer"),
            FrequentSentenceBean::class.java
        )
    // With no parsed bean, the three resource tips are used and the fourth slot is empty, so
    // either branch returns four entries.
    return if (buyer != null) {
        listOf(
            buyer.sentence1.let {
                if (it.isNullOrEmpty()) context.getString(R.string.customer_tip1) else it.toString()
            },
            buyer.sentence2.let {
                if (it.isNullOrEmpty()) context.getString(R.string.customer_tip2) else it.toString()
            },
            buyer.sentence3.let {
                // Only this tip takes name as a format argument.
                if (it.isNullOrEmpty()) context.getString(R.string.customer_tip3, name) else it.toString()
            },
            buyer.sentence4?.toString() ?: "",
        )
    } else {
        listOf(
            context.getString(R.string.customer_tip1),
            context.getString(R.string.customer_tip2),
            context.getString(R.string.customer_tip3, name),
            "",
        )
    }
}
