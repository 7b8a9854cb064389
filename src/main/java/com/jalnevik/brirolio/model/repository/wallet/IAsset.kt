package com.jalnevik.brirolio.model.repository.wallet

import com.fasterxml.jackson.databind.annotation.JsonDeserialize
import com.jalnevik.brirolio.bean.wallet.AssetItemBean
import com.jalnevik.brirolio.bean.wallet.LockItemBean

/**
 * One row of a wallet: keyed by coin (or margin symbol); amounts held for pending actions move
 * between available and holds through lock/unlocked.
 */
@JsonDeserialize(`as` = AssetItemBean::class)
interface IAsset {
    val key: String

    fun lock(item: LockItemBean)

    fun unlocked(item: LockItemBean)
}
