/*
 * Load state: loading, empty, success holding a value, or failure holding a throwable.
 */
package com.jalnevik.brirolio.support.base

sealed class Resource<out T> {
    object Loading : Resource<Nothing>()
    object Empty : Resource<Nothing>()
    class Success<T>(val value: T) : Resource<T>()
    class Failure(val throwable: Throwable) : Resource<Nothing>()
}
