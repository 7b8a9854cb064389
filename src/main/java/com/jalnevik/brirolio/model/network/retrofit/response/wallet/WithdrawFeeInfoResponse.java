package com.jalnevik.brirolio.model.network.retrofit.response.wallet;

import com.jalnevik.brirolio.bean.wallet.WithdrawFeeInfoBean;

import java.util.List;

/**
 * Withdrawal fees (v1/wallet/withdraw/fee), one per coin and chain.
 */
public class WithdrawFeeInfoResponse {
    public List<WithdrawFeeInfoBean> withdraw_fee_infos;
}
