/*
 * Reply holding the wallet's loans as a list.
 */
package com.jalnevik.brirolio.model.network.retrofit.response.wallet;

import java.util.List;

public class LoanListResponse {
    public List<com.jalnevik.brirolio.bean.wallet.LoanBean> loans;
}
