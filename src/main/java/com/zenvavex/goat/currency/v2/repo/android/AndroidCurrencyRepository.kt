/*
 * Fetches currency data from the API on the io scheduler, converts the response into a
 * CurrencyEntity and stores that entity in the currency cache. It also forwards currency-change
 * requests to the API unchanged. Both methods return cold Singles, so no request is made until
 * subscription, and each subscription sends a new one.
 */
package com.zenvavex.goat.currency.v2.repo.android

import com.zenvavex.goat.api.GoatApiClient
import com.zenvavex.goat.currency.v2.models.CurrencyEntity
import com.zenvavex.goat.currency.v2.models.requests.SetCurrencyRequest
import com.zenvavex.goat.currency.v2.models.response.SetCurrencyResponse
import com.zenvavex.goat.currency.v2.repo.CurrencyRepository
import com.zenvavex.goat.currency.v2.repo.android.mapper.toCurrencyEntity
import com.zenvavex.goat.currency.v2.repo.cache.CurrencyCache
import com.zenvavex.goat.currency.v2.repo.cache.SelectedCurrencyCache
import com.zenvavex.goat.legacy.response.CurrencyResponse
import io.reactivex.Single
import io.reactivex.schedulers.Schedulers

class AndroidCurrencyRepository(
        private val apiService: GoatApiClient,
        private val currenciesCache: CurrencyCache,
        private val selectedCurrencyCache: SelectedCurrencyCache
) : CurrencyRepository {

    /**
     * The cache is written only after map succeeds. On a network or mapping error it keeps its
     * previous value.
     */
    override fun getCurrencies(): Single<CurrencyEntity> =
            apiService.getCurrencies()
                    .subscribeOn(Schedulers.io())
                    .map(CurrencyResponse::toCurrencyEntity)
                    .doOnSuccess(currenciesCache::put)

    override fun setCurrency(setCurrencyRequest: SetCurrencyRequest): Single<SetCurrencyResponse> =
            apiService.setCurrency(setCurrencyRequest)
                    .subscribeOn(Schedulers.io())

}
