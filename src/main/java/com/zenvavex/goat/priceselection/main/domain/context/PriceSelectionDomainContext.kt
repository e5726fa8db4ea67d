/*
 * Contract between the price selection view model and its domain logic: intents go in as
 * Completables, while the item, product and confirm results come out as Single or Observable
 * streams.
 */
package com.zenvavex.goat.priceselection.main.domain.context

import com.zenvavex.goat.legacy.repo.ProductEntity
import com.zenvavex.goat.legacy.repo.WantEntity
import com.zenvavex.goat.priceselection.main.ui.main.PriceSelectionViewModel
import com.zenvavex.goat.priceselection.models.ConfirmPriceSelectionResult
import com.zenvavex.goat.priceselection.models.PriceSelectionItem

import io.reactivex.Completable
import io.reactivex.Observable
import io.reactivex.Single

interface PriceSelectionDomainContext {
    /**
     * Default throws NotImplementedError on call, so only contexts that override it can supply a
     * want.
     */
    fun getWant(): Single<WantEntity> {
        throw NotImplementedError()
    }

    fun handleScrollChange(scrollChangeIntent: PriceSelectionViewModel.Intent.ScrollChangeIntent): Completable

    fun handleExpirationDateSelected(expirationDateSelectedIntent: PriceSelectionViewModel.Intent.ExpirationDateSelectedIntent): Completable

    fun getPriceSelectionItem(): Single<PriceSelectionItem>

    fun observePriceSelectionItem(): Observable<PriceSelectionItem>

    fun observeProduct(): Observable<ProductEntity>

    fun observeProductUpdates(): Observable<ProductEntity>

    fun observeConfirmResult(): Observable<ConfirmPriceSelectionResult>
}
