/*
 * Orders assets by the position of each asset's key in keyOrder; keys missing from the list get
 * index -1, so they sort before all listed keys.
 */
package com.jalnevik.brirolio.model.repository.wallet

class AssetKeyOrderComparator<T : IAsset>(private val keyOrder: List<String>) :
    Comparator<T> {
    override fun compare(first: T, second: T): Int {
        val i1 = keyOrder.indexOf(first.key)
        val i2 = keyOrder.indexOf(second.key)
        return compareValues(i1, i2)
    }

}
