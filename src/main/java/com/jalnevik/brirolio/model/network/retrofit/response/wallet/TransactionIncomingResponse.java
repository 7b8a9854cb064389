package com.jalnevik.brirolio.model.network.retrofit.response.wallet;

import java.util.List;

public class TransactionIncomingResponse {
    public List<Object> transactions;
    public int total;
}
