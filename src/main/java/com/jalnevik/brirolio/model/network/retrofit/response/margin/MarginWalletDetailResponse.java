/*
 * Margin wallet detail reply; transactions stay untyped objects here.
 */
package com.jalnevik.brirolio.model.network.retrofit.response.margin;

import java.util.List;

public class MarginWalletDetailResponse {
    public List<Object> transactions;
}
