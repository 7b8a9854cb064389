/*
 * Backs a user's profile screen: it fetches the profile, toggles trust and block for that user,
 * pages trades with them, and builds a flow of their active advertisements. loadProfile must run
 * first, because it stores the user id that the trust and block toggles read, while the trade and
 * advertisement calls take the id as an argument. Rx results reach observers through LiveData
 * fields, and the advertisement list is returned as a cold Flow that its collector receives as
 * start, outcome and finish events.
 */
package com.jalnevik.brirolio.ui.personal

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.jalnevik.brirolio.bean.otc.advertise.MyAdvertiserItemBean
import com.jalnevik.brirolio.bean.otc.order.TrustTradeBean
import com.jalnevik.brirolio.model.network.retrofit.ApiCallback
import com.jalnevik.brirolio.model.network.retrofit.RetrofitClient
import com.jalnevik.brirolio.model.network.retrofit.adapter.CCHttpException
import com.jalnevik.brirolio.model.network.retrofit.response.ApiErrorResponse
import com.jalnevik.brirolio.model.network.retrofit.response.ApiFailedResponse
import com.jalnevik.brirolio.model.network.retrofit.response.ApiResponse
import com.jalnevik.brirolio.model.network.retrofit.response.BaseResponse
import com.jalnevik.brirolio.model.network.retrofit.response.FinishResponse
import com.jalnevik.brirolio.model.network.retrofit.response.Response
import com.jalnevik.brirolio.model.network.retrofit.response.StartResponse
import com.jalnevik.brirolio.model.network.retrofit.response.otc.trade.TrustTradeResponse
import com.jalnevik.brirolio.model.network.retrofit.response.user.OtherUserProfileResponse
import com.jalnevik.brirolio.model.repository.kyc.KycRepository
import com.jalnevik.brirolio.support.base.RxViewModel
import com.jalnevik.brirolio.support.base.Resource
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import retrofit2.HttpException

class PersonalViewModel : RxViewModel() {

    /**
     * Set only by loadProfile; while it is null, setDistrusted and setBlocked return without
     * sending a request.
     */
    private var userId: String? = null

    private val _profileLiveData = MutableLiveData<OtherUserProfileResponse>()
    val profileLiveData: LiveData<OtherUserProfileResponse>
        get() = _profileLiveData

    private val _advertisementsLiveData = MutableLiveData<Resource<Map<String, List<MyAdvertiserItemBean>>>>()
    val advertisementsLiveData: LiveData<Resource<Map<String, List<MyAdvertiserItemBean>>>>
        get() = _advertisementsLiveData

    private val _distrustedLiveData = MutableLiveData<Boolean>()
    val distrustedLiveData: LiveData<Boolean>
        get() = _distrustedLiveData

    private val _tradesLiveData = MutableLiveData<Resource<List<TrustTradeBean>>>()
    val tradesLiveData: LiveData<Resource<List<TrustTradeBean>>>
        get() = _tradesLiveData

    private val _blockedLiveData = MutableLiveData<Boolean>()
    val blockedLiveData: LiveData<Boolean>
        get() = _blockedLiveData

    /**
     * Kept as a Lazy so the user API is read from the Retrofit client on first use, and that same
     * reference serves every later call.
     */
    private val userApiLazy = lazy {
        RetrofitClient.instance.userApi
    }

    private val userApi by userApiLazy

    fun loadProfile(userId: String) {
        this.userId = userId
        userApi.getProfileByUserId(userId).compose(singleSchedulers())
            .subscribe(object : ApiCallback<OtherUserProfileResponse, Response<OtherUserProfileResponse>>() {
                override fun onSuccess(response: OtherUserProfileResponse) {
                    // setValue is used here and in the other callbacks, so these callbacks must
                    // run on the main thread.
                    _profileLiveData.value = response
                }

                override fun onError(e: Throwable) {
                }
            })
    }

    // distrusted is the current state: trust again if distrusted, otherwise distrust
    fun setDistrusted(distrusted: Boolean) {
        userId?.let { id ->
            if (distrusted) {
                userApi.setTrustUser(id)
            } else {
                userApi.setDistrustUser(id)
            }.compose(singleSchedulers()).subscribe(object : ApiCallback<Void, Response<Void>>() {
                override fun onSuccess(t: Void?) {
                    // Success posts the new state and failure posts the unchanged input, e.g.
                    // distrusted true calls the trust endpoint and posts false if it succeeds or
                    // true if it fails, so observers fall back to the earlier state.
                    _distrustedLiveData.value = !distrusted
                }

                override fun onError(e: Throwable) {
                    _distrustedLiveData.value = distrusted
                }

            })
        }
    }

    // blocked is the current state: unblock if blocked, otherwise block
    fun setBlocked(blocked: Boolean) {
        userId?.let { id ->
            if (blocked) {
                userApi.setUnblockUser(id)
            } else {
                userApi.setBlockUser(id)
            }.compose(singleSchedulers()).subscribe(object : ApiCallback<Void, Response<Void>>() {
                override fun onSuccess(t: Void?) {
                    // Same scheme as trust: success posts the flipped flag, and a failure reposts
                    // the incoming one so the block toggle shows its old state again.
                    _blockedLiveData.value = !blocked
                }

                override fun onError(e: Throwable) {
                    _blockedLiveData.value = blocked
                }

            })
        }
    }

    fun loadTradeRecords(userId: String, offset: Int, limit: Int) {
        // The API receives limit and then offset, the reverse of this method's parameter order; no
        // loading state is posted, only Success with the page of trades or Failure with the error.
        userApi.getTradeRecordsWithUser(userId, limit, offset).compose(
            singleSchedulers()
        ).subscribe(object : ApiCallback<TrustTradeResponse, Response<TrustTradeResponse>>() {
            override fun onSuccess(response: TrustTradeResponse) {
                _tradesLiveData.value = Resource.Success(response.trades)
            }

            override fun onError(e: Throwable) {
                _tradesLiveData.value = Resource.Failure(e)
            }
        })
    }

    fun requestUserAdvertisementList(userId: String, offset: Int, limit: Int): Flow<BaseResponse<Map<String, List<MyAdvertiserItemBean>>>> = flow {
        // A normal run emits StartResponse first, then one outcome response, then FinishResponse.
        emit(StartResponse())
        runCatching {
            RetrofitClient.instance.apiService.getUserAdvertisements(userId, limit, offset, "ACTIVE", "ALL")
        }.onSuccess { response ->
            if (response.success) {
                // Advertisements are grouped by their type field while keeping list order within
                // each group, e.g. types A, B, A become {A: [first, third], B: [second]}; if data
                // or its list is null, null is passed on.
                emit(KycRepository.toApiResponse(response.data?.advertisements?.groupBy { it.type }))
            } else {
                // A response that arrives with success false becomes a failed response carrying
                // the server's code and message.
                emit(ApiFailedResponse(response.code!!, response.message!!, null))
            }
        }.onFailure { throwable ->
            // 捕获可能的异常
            val failureResponse = when (throwable) {
                is HttpException -> ApiErrorResponse<Map<String, List<MyAdvertiserItemBean>>>(CCHttpException(throwable.response()))
                else -> ApiErrorResponse<Map<String, List<MyAdvertiserItemBean>>>(throwable)
            }
            emit(failureResponse)
        }
        emit(FinishResponse())
    }
}
