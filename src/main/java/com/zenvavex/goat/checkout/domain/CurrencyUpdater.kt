/*
 * Sets the currency by ISO code and emits the server response once.
 */
package com.zenvavex.goat.checkout.domain

import com.zenvavex.goat.currency.v2.models.response.SetCurrencyResponse
import io.reactivex.Single

interface CurrencyUpdater {
    fun setCurrency(currencyIsoCode: String): Single<SetCurrencyResponse>
}
