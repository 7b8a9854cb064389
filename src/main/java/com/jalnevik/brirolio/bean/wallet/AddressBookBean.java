package com.jalnevik.brirolio.bean.wallet;

/**
 * One saved withdraw address of the address book (v1/wallet/withdraw_addresses).
 */
public class AddressBookBean {
    public String address;
    public String token_type;
    public String tag;
    public String memo;
    public String remark;
}
