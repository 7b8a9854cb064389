/*
 * Holds optional callback lambdas for each stage of a request, each settable directly or through
 * its doOn setter. Every setter replaces any earlier lambda, so registering twice keeps only the
 * last. Stages never set stay null, and nothing in this class invokes them.
 */
package com.jalnevik.brirolio.model.network.retrofit

class ResultCallbacks<T> {
    var onStart: (() -> Unit)? = null
    var onSuccess: ((T) -> Unit)? = null
    var onEmpty: (() -> Unit)? = null
    var onError: ((throwable: Throwable) -> Unit)? = null
    var onFailed: ((code: Int, message: String, data: T?) -> Unit)? = null
    var onFinish: (() -> Unit)? = null

    fun doOnFailed(block: (code: Int, message: String, data: T?) -> Unit) {
        onFailed = block
    }

    fun doOnEmpty(block: () -> Unit) {
        onEmpty = block
    }

    fun doOnError(block: (throwable: Throwable) -> Unit) {
        onError = block
    }

    fun doOnFinish(block: () -> Unit) {
        onFinish = block
    }

    fun doOnStart(block: () -> Unit) {
        onStart = block
    }

    fun doOnSuccess(block: (T) -> Unit) {
        onSuccess = block
    }
}
