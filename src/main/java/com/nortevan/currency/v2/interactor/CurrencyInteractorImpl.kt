/*
 * Adapts the currency repository to the interactor contract and converts the repository's RxJava
 * results into the types that callers expect.
 */
package com.nortevan.currency.v2.interactor

import com.zenvavex.goat.currency.v2.models.CurrencyEntity
import com.zenvavex.goat.currency.v2.repo.CurrencyRepository
import io.reactivex.Observable
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.rx2.asFlow

internal class CurrencyInteractorImpl(
  private val currenciesRepository: CurrencyRepository,
) : CurrencyInteractor {

  /**
   * The repository result is turned into an Observable and then unwrapped to its inner currency.
   */
  override fun observeCurrency(isoCode: String): Observable<CurrencyEntity.Currency> =
    currenciesRepository.getCurrencyByIsoCode(isoCode).toObservable().map { it.currency }

  /**
   * asFlow bridges the selected-currency stream into a Flow and subscribes when the Flow is
   * collected.
   */
  override fun currencyStream(): Flow<CurrencyEntity.Currency> = currenciesRepository.observeSelectedCurrency().asFlow()
}
