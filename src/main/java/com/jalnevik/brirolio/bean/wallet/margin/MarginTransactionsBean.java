package com.jalnevik.brirolio.bean.wallet.margin;

import com.jalnevik.brirolio.bean.wallet.TransactionsBean;

/**
 * One entry of the margin account's transaction list: the signed change_quantity and, for
 * ASSET_TRANSFER, the sub_type telling the direction.
 */
public class MarginTransactionsBean extends TransactionsBean {
    public String change_quantity;
    public String sub_type;
}
