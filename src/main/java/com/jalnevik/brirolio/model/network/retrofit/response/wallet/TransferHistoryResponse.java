package com.jalnevik.brirolio.model.network.retrofit.response.wallet;

import com.jalnevik.brirolio.bean.wallet.TransferHistoryItemBean;

import java.util.List;

/**
 * A page of the transfer history (v1/transfer/history).
 */
public class TransferHistoryResponse {
    public List<TransferHistoryItemBean> transfers;
}
