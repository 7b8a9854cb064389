/*
 * Holds the home screen's exchange categories, the favorite tickers, a staged set of symbols for
 * bulk adding and the last error, each exposed as read-only LiveData. loadFavoritesAndCategories
 * fetches recommendations, then favorites, then categories, and fills empty favorite categories
 * with the favorites. Each favorite edit goes through FavoritesRepository and replaces _favorites
 * with the list it returns. Errors from launched coroutines land in errorLive, while addFavorite
 * and deleteFavorite rethrow to their caller.
 */
package com.jalnevik.brirolio.ui.home.vm

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.jalnevik.brirolio.bean.exchange.ExchangeCategory
import com.jalnevik.brirolio.bean.exchange.SimpleTicker
import com.jalnevik.brirolio.lib.utils.logger.Logger
import com.jalnevik.brirolio.model.network.retrofit.ApiResponseException
import com.jalnevik.brirolio.model.network.retrofit.RetrofitClient
import com.jalnevik.brirolio.model.repository.exchange.FavoritesRepository
import kotlinx.coroutines.launch

class ExchangeCategoriesViewModel : ViewModel() {
    private val repository = FavoritesRepository()
    private val _categories = MutableLiveData<List<ExchangeCategory>>()
    val categories: LiveData<List<ExchangeCategory>> = _categories

    /**
     * Changed only by a successful requestRecommendFavorites, so it stays empty after a failure,
     * which login checks before retrying.
     */
    var recommendFavorites: List<SimpleTicker> = emptyList()
    private val _favorites = MutableLiveData<List<SimpleTicker>>(emptyList())
    val favoritesLive: LiveData<List<SimpleTicker>> = _favorites
    /**
     * Every change assigns a fresh ArrayList copy, so observers get a new instance and an already
     * published list is never mutated.
     */
    private val _favoriteSymbols = MutableLiveData<ArrayList<String>>(arrayListOf())
    val favoriteSymbolsLive: LiveData<ArrayList<String>> = _favoriteSymbols
    private val _error = MutableLiveData<String?>()
    val errorLive: LiveData<String?> = _error

    fun init() {
        loadFavoritesAndCategories()
    }

    private suspend fun requestFavorites() {
        // Failures are reported through _error instead of being thrown, so login and logout
        // continue after a failed request.
        runCatching { repository.getFavorites() }
            .onSuccess { _favorites.value = it }
            .onFailure {
                Logger.w(TAG, it.message)
                _error.value = it.message ?: it.toString()
            }
    }

    private suspend fun requestRecommendFavorites() {
        // The result may be null, in which case neither callback runs and recommendFavorites keeps
        // its old value.
        RetrofitClient.instance.request { getRecommendFavorites() }
            ?.onSuccess {
                recommendFavorites = it
            }?.onFailure {
                Logger.w(TAG, it.message)
            }
    }

    fun updateFavorites(favorites: List<SimpleTicker>) {
        _favorites.value = favorites
    }

    suspend fun addFavorite(symbol: String) {
        val favorites = _favorites.value ?: ArrayList()
        // A symbol already in favorites returns without a repository call.
        if (favorites.any { it.symbol == symbol }) return
        runCatching {
            repository.addFavorite(symbol, favorites)
        }.onSuccess {
            _favorites.value = it
        }.onFailure {
            Logger.w(TAG, it.message)
            // Rethrown after logging so the suspending caller sees the failure; _favorites keeps
            // its previous list.
            throw it
        }
    }

    fun addFavorites() {
        viewModelScope.launch {
            // A null or empty staged list ends the coroutine without any request.
            val symbols = _favoriteSymbols.value?.takeIf { it.isNotEmpty() } ?: return@launch
            runCatching {
                repository.updateFavorites(symbols.map { SimpleTicker(it) })
            }.onSuccess {
                _favorites.value = it
                // Staging is cleared only on success, so after a failure the same symbols can be
                // sent again.
                _favoriteSymbols.value = arrayListOf()
            }.onFailure {
                Logger.w(TAG, it.message)
                _error.value = it.message ?: it.toString()
            }
        }
    }

    fun addFavoriteSymbol(symbol: String) {
        val current = _favoriteSymbols.value ?: arrayListOf()
        if (!current.contains(symbol)) {
            _favoriteSymbols.value = ArrayList(current).apply { add(symbol) }
        }
    }

    fun clearError() {
        _error.value = null
    }

    suspend fun deleteFavorite(symbol: String) {
        val favorites = _favorites.value ?: ArrayList()
        // An unknown symbol returns early without a repository call.
        if (favorites.none { it.symbol == symbol }) return
        runCatching {
            repository.deleteFavorite(symbol, favorites)
        }.onSuccess {
            _favorites.value = it
        }.onFailure {
            Logger.w(TAG, it.message)
            throw it
        }
    }

    fun loadFavoritesAndCategories() {
        viewModelScope.launch {
            // Awaited first; its failure is only logged and does not stop the rest of the load.
            requestRecommendFavorites()
            runCatching {
                val favorites = repository.getFavorites()
                // Published before the category request, so favorites update even if the
                // categories fail to load.
                _favorites.value = favorites
                val response = RetrofitClient.instance.apiService.getHomeExchangeCategory()
                // Throwing routes the failed response to onFailure, which sets _error and leaves
                // categories at their previous value.
                if (!response.success) throw ApiResponseException(response)
                // A favorites category without its own tickers shows the user's favorites
                response.data!!
                    .map { category ->
                        if (category.isFavorite && category.tickers.isNullOrEmpty()) {
                            category.copy(tickers = favorites)
                        } else {
                            category
                        }
                    }
            }.onSuccess {
                _categories.value = it
            }.onFailure {
                _error.value = it.message ?: it.toString()
            }
        }
    }

    fun isFavorite(symbol: String): Boolean {
        // Reads the current snapshot, so it can lag while a favorites request is still running.
        return _favorites.value!!.any { it.symbol == symbol }
    }

    fun login() {
        viewModelScope.launch {
            // Recommendations are fetched only if no earlier request has filled them.
            if (recommendFavorites.isEmpty()) {
                requestRecommendFavorites()
            }
            requestFavorites()
        }
    }

    fun logout() {
        viewModelScope.launch {
            requestFavorites()
            // Staged symbols are dropped only after the favorites refresh has finished.
            _favoriteSymbols.value = arrayListOf()
        }
    }

    fun pinTopFavorite(symbol: String) {
        viewModelScope.launch {
            val ordered = _favorites.value.orEmpty().toMutableList()
            val index = ordered.indexOfFirst { it.symbol == symbol }
            // For [A, B, C], pinning C gives [C, A, B]; an unknown symbol keeps the order, but the
            // list is still sent to the repository.
            if (index >= 0) {
                ordered.add(0, ordered.removeAt(index))
            }
            runCatching {
                repository.updateFavorites(ordered)
            }.onSuccess {
                _favorites.value = it
            }.onFailure {
                Logger.w(TAG, it.message)
                _error.value = it.message ?: it.toString()
            }
        }
    }

    fun removeFavoriteSymbol(symbol: String) {
        val current = _favoriteSymbols.value ?: arrayListOf()
        if (current.contains(symbol)) {
            // Removes from a copy so the previously published list stays unchanged.
            _favoriteSymbols.value = ArrayList(current).apply { remove(symbol) }
        }
    }

    companion object {
        private const val TAG = "cc-exchange"
    }
}
