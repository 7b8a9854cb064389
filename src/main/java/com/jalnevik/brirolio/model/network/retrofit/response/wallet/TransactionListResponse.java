package com.jalnevik.brirolio.model.network.retrofit.response.wallet;

import com.jalnevik.brirolio.bean.wallet.TransactionsBean;

import java.util.List;

/**
 * A page of an account's wallet transactions.
 */
public class TransactionListResponse {
    public List<? extends TransactionsBean> transactions;
}
