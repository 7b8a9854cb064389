/*
 * Callbacks a wallet connection reports: connect, approval with the approved wallet, disconnect,
 * cancel and error.
 */
package com.jalnevik.brirolio.utils

import com.jalnevik.brirolio.bean.nft.ApprovedWallet

interface WalletConnectCallback {
    fun onConnected()
    fun onWalletApproved(approvedWallet: ApprovedWallet)
    fun onDisconnected()
    fun onCancelled()
    fun onError(throwable: Throwable)
}
