/*
 * Declares two currency sources: a lookup by ISO code as an RxJava Observable, and a coroutine
 * Flow.
 */
package com.nortevan.currency.v2.interactor

import com.zenvavex.goat.currency.v2.models.CurrencyEntity
import io.reactivex.Observable
import kotlinx.coroutines.flow.Flow

interface CurrencyInteractor {
  fun observeCurrency(isoCode: String): Observable<CurrencyEntity.Currency>

  fun currencyStream(): Flow<CurrencyEntity.Currency>
}
