/*
 * Frequent-sentence reply with three beans: data, one for buyer, one for seller.
 */
package com.jalnevik.brirolio.model.network.retrofit.response.otc;

import com.jalnevik.brirolio.bean.otc.FrequentSentenceBean;

public class FrequentSentenceResponse {
    public FrequentSentenceBean data;
    public FrequentSentenceBean buyer;
    public FrequentSentenceBean seller;
}
