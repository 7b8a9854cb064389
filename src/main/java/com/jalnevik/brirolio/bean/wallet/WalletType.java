package com.jalnevik.brirolio.bean.wallet;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

/** Marks a String that names a wallet account type (e.g. "OTC", "EXCHANGE", "MARGIN"). */
@Retention(RetentionPolicy.SOURCE)
public @interface WalletType {
}
