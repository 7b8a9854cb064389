package com.jalnevik.brirolio.service.data.rate

import com.jalnevik.brirolio.bean.otc.CurrencyExchangeRateBean
import com.jalnevik.brirolio.model.repository.otc.OtcMarketRepository
import io.reactivex.Single
import kotlinx.coroutines.runBlocking
import javax.inject.Inject

/**
 * The Rx face of OtcMarketRepository for the Java ad lists: fiat exchange rates as a Single, with
 * the repository's caches behind it.
 */
class AdPresenter @Inject constructor(private val repository: OtcMarketRepository) {

    /** Drops cached crypto prices, so the next page fetches them again. */
    fun clearCache() = repository.clearCache()

    /**
     * Rates from baseCurrency to every quote currency, keyed by quote currency. The request runs
     * on the thread the Single is subscribed on; a failed reply is an error of the Single.
     */
    @Suppress("UNCHECKED_CAST")
    fun getExchangeRates(baseCurrency: String): Single<Map<String, CurrencyExchangeRateBean>> =
        Single.fromCallable {
            runBlocking { repository.getExchangeRates(baseCurrency) } as Map<String, CurrencyExchangeRateBean>
        }
}
