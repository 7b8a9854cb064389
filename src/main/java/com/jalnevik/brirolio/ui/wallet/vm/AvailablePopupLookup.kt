/*
 * Queries popup availability for one fixed id and returns the matching entry wrapped in a Result,
 * so callers get failures as values.
 */
package com.jalnevik.brirolio.ui.wallet.vm

import com.jalnevik.brirolio.bean.other.AvailablePopupBean
import com.jalnevik.brirolio.model.network.retrofit.ApiResponseException
import com.jalnevik.brirolio.model.network.retrofit.RetrofitClient
import com.jalnevik.brirolio.model.network.retrofit.request.AvailablePopupsRequest

internal object AvailablePopupLookup {
    // Finds the first-asset guide popup if the server marks it as available.
    suspend fun lookup(): Result<AvailablePopupBean?> = runCatching {
        val response = RetrofitClient.instance.othersApi
            .getAvailablePopups(
                AvailablePopupsRequest(
                    listOf("otc_account_floated_layer_guide_first_asset")
                )
            )
        // An unsuccessful response becomes a failed Result through runCatching.
        if (!response.success) throw ApiResponseException(response)
        // Null data, or no entry that is both available and has that id, yields success holding
        // null.
        response.data?.available_popups?.firstOrNull {
            it.available && it.popups_id == "otc_account_floated_layer_guide_first_asset"
        }
    }
}
