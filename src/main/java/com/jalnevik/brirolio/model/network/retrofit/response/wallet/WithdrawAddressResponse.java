/*
 * Reply holding the saved withdrawal addresses of the address book.
 */
package com.jalnevik.brirolio.model.network.retrofit.response.wallet;

import java.util.List;

public class WithdrawAddressResponse {
    public List<com.jalnevik.brirolio.bean.wallet.AddressBookBean> addresses;
}
