/*
 * Stores the seller sentence bean as JSON under the key that getSellerFrequentSentence reads.
 */
package com.jalnevik.brirolio.model.datastore

import com.jalnevik.brirolio.bean.otc.FrequentSentenceBean
import com.jalnevik.brirolio.support.JsonUtils

suspend fun GlobalDataStore.setSellerFrequentSentence(bean: FrequentSentenceBean):Unit? {
    // A null JSON string means nothing is written and null is returned.
    return JsonUtils.toJson(bean)?.let { putValue("kyc_custom_chat_seller", it) }
}
