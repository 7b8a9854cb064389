package com.jalnevik.brirolio.bean.nft

/**
 * The outside wallet the user connected: its kind ("TRUST", "COINBASE", ...), address and chain.
 */
data class ApprovedWallet(
    val walletType: String = "",
    val address: String = "",
    val networkId: String? = null,
)
