/*
 * Updates one slot of the stored seller sentence bean and writes the whole bean back.
 */
package com.jalnevik.brirolio.model.datastore

import com.jalnevik.brirolio.bean.otc.FrequentSentenceBean
import com.jalnevik.brirolio.support.JsonUtils

suspend fun GlobalDataStore.setSellerFrequentSentence(index: Int, content: String): Unit? {
    val bean = JsonUtils.parseObject(getString("kyc_custom_chat_seller"), FrequentSentenceBean::class.java)
        ?: return null
    // An index outside 0 to 3 changes no slot, but the bean is still rewritten.
    when (index) {
        0 -> bean.sentence1 = content
        1 -> bean.sentence2 = content
        2 -> bean.sentence3 = content
        3 -> bean.sentence4 = content
    }
    setSellerFrequentSentence(bean)
    return Unit
}
