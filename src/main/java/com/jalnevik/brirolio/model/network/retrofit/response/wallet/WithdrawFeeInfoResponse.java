package com.jalnevik.brirolio.model.network.retrofit.response.wallet;

import java.util.List;

public class WithdrawFeeInfoResponse {
    public List<Object> withdraw_fee_infos;
}
