/*
 * Serializes the buyer and seller sentence sets to JSON and stores each under its own key,
 * skipping a side whose JSON is null; getBuyerFrequentSentence reads the buyer key.
 */
package com.jalnevik.brirolio.model.datastore

import com.jalnevik.brirolio.model.network.retrofit.response.otc.FrequentSentenceResponse
import com.jalnevik.brirolio.support.JsonUtils

suspend fun setFrequentSentence(response: FrequentSentenceResponse) {
    JsonUtils.toJson(response.buyer)?.let {
        GlobalDataStore.put("kyc_custom_chat_buyer", it)
    }
    JsonUtils.toJson(response.seller)?.let {
        GlobalDataStore.put("kyc_custom_chat_seller", it)
    }
}
