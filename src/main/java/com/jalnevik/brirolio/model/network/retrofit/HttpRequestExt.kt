/*
 * Turns a stream of BaseResponse states into calls to per-state callbacks, from either a Flow
 * collected inside a lifecycle or a LiveData observed by a LifecycleOwner. The Flow path picks the
 * callback itself with a when over the response subtypes. Both LiveData paths wrap their callbacks
 * in a ResponseObserver and leave the choice to it. The builder variant reads its callbacks from a
 * ResultCallbacks that is filled in once, before observing starts.
 */
package com.jalnevik.brirolio.model.network.retrofit

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.LiveData
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import com.jalnevik.brirolio.model.network.retrofit.response.ApiEmptyResponse
import com.jalnevik.brirolio.model.network.retrofit.response.ApiErrorResponse
import com.jalnevik.brirolio.model.network.retrofit.response.ApiFailedResponse
import com.jalnevik.brirolio.model.network.retrofit.response.ApiSuccessResponse
import com.jalnevik.brirolio.model.network.retrofit.response.BaseResponse
import com.jalnevik.brirolio.model.network.retrofit.response.FinishResponse
import com.jalnevik.brirolio.model.network.retrofit.response.StartResponse
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.launch

/**
 * 扩展函数：收集 Flow 形式的 [BaseResponse]，并根据不同状态执行对应回调。
 *
 * 除 onSuccess 外，每个回调参数均为可选项，可按需覆盖，无需全部实现。
 *
 * @param owner           观察生命周期的 [LifecycleOwner]（通常为 Activity / Fragment）
 * @param minActiveState  收集的最小生命周期状态，默认 [Lifecycle.State.STARTED]
 * @param onStart         任务开始时回调
 * @param onEmpty         返回空响应时回调
 * @param onFailure       发生异常时回调
 * @param onFinish        任务结束时回调
 * @param onSuccess       请求成功时回调
 * @param onApiFailure    接口返回业务错误时回调（code / message / 可能存在的 data）
 */
fun <T> Flow<BaseResponse<T>>.collectResponse(
    owner: LifecycleOwner,
    minActiveState: Lifecycle.State = Lifecycle.State.STARTED,

    onStart: () -> Unit = {},
    onEmpty: () -> Unit = {},
    onFailure: (Throwable) -> Unit = {},
    onFinish: () -> Unit = {},

    onSuccess: (T) -> Unit,
    onApiFailure: (code: Int, message: String, data: T?) -> Unit = { _, _, _ -> },
) {
    // The coroutine belongs to the owner's lifecycleScope, so it is cancelled when the owner is
    // destroyed.
    owner.lifecycleScope.launch {
        // Collection runs only while the owner is at least minActiveState. Dropping below that
        // state cancels it, and coming back starts a new collect, so a cold flow runs again from
        // its first emission.
        owner.repeatOnLifecycle(minActiveState) {
            // Callbacks run in emission order on lifecycleScope's main-thread dispatcher, and a
            // callback that throws ends this collection.
            collect { response ->
                when (response) {
                    is StartResponse -> onStart()

                    is ApiSuccessResponse -> {
                        onSuccess(response.data)
                    }

                    is ApiEmptyResponse -> {
                        onEmpty()
                    }

                    is ApiErrorResponse -> {
                        onFailure(response.error)
                    }

                    is ApiFailedResponse -> {
                        // data may be null, as the T? type allows, when the business error carries
                        // no payload.
                        onApiFailure(response.code, response.message, response.data)
                    }

                    is FinishResponse -> onFinish()
                }
            }
        }
    }
}

/**
 * 扩展函数：观察 LiveData 形式的 [BaseResponse]，并根据不同状态执行对应回调。
 *
 * 与 [collectResponse] 功能类似，但适用于 [LiveData]。
 */
fun <T> LiveData<BaseResponse<T>>.observeResponse(
    owner: LifecycleOwner,
    onStart: () -> Unit = {},
    onEmpty: () -> Unit = {},
    onFailure: (Throwable) -> Unit = {},
    onFinish: () -> Unit = {},

    onSuccess: (T) -> Unit,
    onApiFailure: (code: Int, message: String, data: T?) -> Unit = { _, _, _ -> },
) {
    // There is no minActiveState here: delivery follows LiveData's own rule for active observers.
    // A fresh observer is also handed the latest value already set.
    observe(owner, object : ResponseObserver<T> {
        override fun onStart() = onStart()
        override fun onSuccess(d: T) = onSuccess(d)
        override fun onEmpty() = onEmpty()
        override fun onError(e: Throwable) = onFailure(e)
        override fun onFailed(code: Int, message: String, d: T?) = onApiFailure(code, message, d)
        override fun onFinish() = onFinish()
    })
}

/**
 * 扩展函数：观察 LiveData 形式的 [BaseResponse]，采用构建器模式注册回调。
 */
fun <T> LiveData<BaseResponse<T>>.observeResponseBuilder(
    owner: LifecycleOwner,
    block: ResultCallbacks<T>.() -> Unit
) {
    // The block runs once, here, before observing begins. Any callback it leaves unset stays null.
    val callbackBuilder = ResultCallbacks<T>().apply(block)
    observe(owner, object : ResponseObserver<T> {
        override fun onStart() {
            // ?.invoke skips a state that has no registered callback, so that value passes with no
            // effect.
            callbackBuilder.onStart?.invoke()
        }

        override fun onSuccess(d: T) {
            callbackBuilder.onSuccess?.invoke(d)
        }

        override fun onEmpty() {
            callbackBuilder.onEmpty?.invoke()
        }

        override fun onError(e: Throwable) {
            callbackBuilder.onError?.invoke(e)
        }

        override fun onFailed(code: Int, message: String, d: T?) {
            callbackBuilder.onFailed?.invoke(code, message, d)
        }

        override fun onFinish() {
            callbackBuilder.onFinish?.invoke()
        }
    })
}
