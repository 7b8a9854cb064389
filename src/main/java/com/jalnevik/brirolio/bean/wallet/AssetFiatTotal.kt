package com.jalnevik.brirolio.bean.wallet

/**
 * Wallet totals in one fiat currency (account/asset/total), per wallet and per coin.
 */
data class AssetFiatTotal(
    val fiat: String? = null,
    val total: String? = null,
    val usdTotal: String? = null,
    val accountDetails: AccountDetails = AccountDetails(),
) {
    data class AccountDetails(
        val otc: Map<String, Balance> = emptyMap(),
        val exchange: Map<String, Balance> = emptyMap(),
        val margin: Map<String, Balance> = emptyMap(),
    )

    data class Balance(
        val fiatBalance: String? = null,
        val usdBalance: String? = null,
    )
}
