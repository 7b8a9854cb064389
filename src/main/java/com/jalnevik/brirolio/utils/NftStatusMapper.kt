/*
 * Maps NFT status and event-type strings to string resource IDs; any unlisted value falls back to
 * the unknown-event string.
 */
package com.jalnevik.brirolio.utils

import com.jalnevik.brirolio.R

object NftStatusMapper {
    /**
     * SUCCEED shows transfer success only when type is WITHDRAW; a null or other type gives common
     * success.
     */
    fun getStatusRes(status: String, type: String?=null): Int = when (status) {
        "CONFIRMING" -> R.string.nft_status_confirming
        "MINTING" -> R.string.nft_status_minting
        "MINTED" -> R.string.nft_status_minted
        "SUCCEED" -> if (type=="WITHDRAW") R.string.nft_transfer_success else R.string.common_success
        else -> R.string.nft_event_type_unkown
    }

    fun getEventTypeRes(type: String): Int = when (type) {
        "MINT" -> R.string.nft_event_type_mint
        "WITHDRAW" -> R.string.nft_event_type_transfer
        else -> R.string.nft_event_type_unkown
    }

}
