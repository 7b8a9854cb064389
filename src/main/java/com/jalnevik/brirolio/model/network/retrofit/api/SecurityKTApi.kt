/*
 * Declares one Retrofit call that fetches the user's security switch states as a list of
 * SecurityVerificationBean.
 */
package com.jalnevik.brirolio.model.network.retrofit.api

import retrofit2.http.POST
import com.jalnevik.brirolio.bean.security.SecurityVerificationBean
import com.jalnevik.brirolio.model.network.retrofit.response.ApiResponse
import java.util.ArrayList

interface SecurityKTApi {

    /**
     * A POST with no parameters; the result type is java.util.ArrayList, imported explicitly,
     * rather than Kotlin's read-only List.
     */
    @POST("validation/switch/status")
    suspend fun getUserSecurityStatus(): ApiResponse<ArrayList<SecurityVerificationBean>>

}
