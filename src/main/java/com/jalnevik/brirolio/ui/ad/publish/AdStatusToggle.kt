/*
 * Unpublishes or republishes one advertisement through the shared Retrofit client, depending on
 * its status. It records the chosen action in the caller's reference and wraps the outcome in a
 * Result instead of throwing.
 */
package com.jalnevik.brirolio.ui.ad.publish

import com.jalnevik.brirolio.R
import com.jalnevik.brirolio.model.network.retrofit.ApiResponseException
import com.jalnevik.brirolio.model.network.retrofit.RetrofitClient

import kotlin.jvm.internal.Ref

import kotlinx.coroutines.CoroutineScope

class AdStatusToggle(
    private val status: String,
    private val statusLabel: Ref.ObjectRef<String>,
    private val advertiseId: String
) {
    // Active ads get unpublished, all others get republished
    suspend operator fun invoke(scope: CoroutineScope): Result<Unit> {
        return try {
            // The match is exact, so any other status string, including a differently cased one,
            // takes the republish path.
            val response = if (status == "ACTIVE") {
                // The label is set before the request, so it names the attempted action even when
                // the request throws.
                statusLabel.element = "unpublish"
                RetrofitClient.instance.advertiseKTApi.unpublishAdvertise(advertiseId)
            } else {
                statusLabel.element = "republish"
                RetrofitClient.instance.advertiseKTApi
                    .republishAdvertise(advertiseId, R.string.auth_face_challenge_before_operator_republish_ad)
            }
            // A response that reports no success becomes a failure Result through the catch below.
            if (!response.success) {
                throw ApiResponseException(response)
            }
            Result.success(response.data as Unit)
        } catch (e: Throwable) {
            Result.failure(e)
        }
    }
}
