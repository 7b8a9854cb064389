/*
 * Keeps the exchange favorites on the server when the account is logged in and in GlobalDataStore
 * otherwise, reading the login state afresh on every call. Mutating methods take the caller's
 * current list, build the updated list locally and return it, so the caller keeps the result. On
 * the server path the API response is not read.
 */
package com.jalnevik.brirolio.model.repository.exchange

import account.CoinAccountManager
import com.jalnevik.brirolio.bean.exchange.SimpleTicker
import com.jalnevik.brirolio.model.datastore.GlobalDataStore
import com.jalnevik.brirolio.model.network.retrofit.RetrofitClient
import com.jalnevik.brirolio.model.network.retrofit.api.ApiService

class FavoritesRepository {

    suspend fun getFavorites(): List<SimpleTicker> {
        return if (isLoggedIn) {
            // Throws NullPointerException when the response carries no data.
            apiService.getFavorites().data!!
        } else {
            GlobalDataStore.getExchangeFavorites()
        }
    }

    suspend fun updateFavorites(favorites: List<SimpleTicker>): List<SimpleTicker> {
        return if (isLoggedIn) {
            apiService.addFavorites(favorites.map { it.symbol })
            favorites
        } else {
            GlobalDataStore.saveExchangeFavorites(favorites)
            favorites
        }
    }

    /**
     * Appends without checking for an existing entry, so adding a symbol already present
     * duplicates it.
     */
    suspend fun addFavorite(symbol: String, favorites: List<SimpleTicker>): List<SimpleTicker> {
        val temp = favorites.toMutableList()
        temp.add(SimpleTicker(symbol))
        return if (isLoggedIn) {
            apiService.addFavorite(symbol)
            temp
        } else {
            GlobalDataStore.saveExchangeFavorites(temp)
            temp
        }
    }

    suspend fun deleteFavorite(symbol: String, favorites: List<SimpleTicker>): List<SimpleTicker> {
        val temp = favorites.toMutableList()
        temp.removeAll { it.symbol == symbol }
        return if (isLoggedIn) {
            apiService.deleteFavorite(symbol)
            temp
        } else {
            GlobalDataStore.saveExchangeFavorites(temp)
            temp
        }
    }

    companion object {
        private val apiService: ApiService
            get() = RetrofitClient.instance.apiService
        private val isLoggedIn: Boolean
            get() = CoinAccountManager.getInstance().isLoggedIn()
    }
}
