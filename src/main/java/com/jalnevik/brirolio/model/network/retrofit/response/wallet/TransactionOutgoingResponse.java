/*
 * One page of outgoing wallet transactions with a total count.
 */
package com.jalnevik.brirolio.model.network.retrofit.response.wallet;

import java.util.List;

public class TransactionOutgoingResponse {
    public List<com.jalnevik.brirolio.bean.wallet.OutGoingBean> transactions;
    public int total;
}
