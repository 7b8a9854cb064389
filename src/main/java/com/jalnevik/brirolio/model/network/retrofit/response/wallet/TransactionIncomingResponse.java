/*
 * One page of incoming wallet transactions with a total count.
 */
package com.jalnevik.brirolio.model.network.retrofit.response.wallet;

import java.util.List;

public class TransactionIncomingResponse {
    public List<com.jalnevik.brirolio.bean.wallet.IncomingBean> transactions;
    public int total;
}
