/*
 * Reply holding the deposit addresses of a wallet as AddressBean items.
 */
package com.jalnevik.brirolio.model.network.retrofit.response.wallet;

import com.jalnevik.brirolio.bean.wallet.AddressBean;
import java.util.List;

public class DepositAddressesResponse {
    public List<com.jalnevik.brirolio.bean.wallet.AddressBean> addresses;
}
