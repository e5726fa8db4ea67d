/*
 * Gives three PriceSelectionDomainContext members a default that throws a Throwable with a fixed
 * user-facing message. Subclasses override only the members they support. The throw happens when
 * the method is called, not as an error emitted by the returned stream, so callers see it before
 * any subscription.
 */
package com.zenvavex.goat.priceselection.main.domain.context

import com.zenvavex.goat.legacy.repo.ProductEntity
import com.zenvavex.goat.priceselection.main.ui.main.PriceSelectionViewModel

import io.reactivex.Completable
import io.reactivex.Observable

abstract class AbstractPriceSelectionContext : PriceSelectionDomainContext {
    override fun observeProduct(): Observable<ProductEntity> {
        throw Throwable("There was an issue processing this product")
    }

    override fun observeProductUpdates(): Observable<ProductEntity> {
        throw Throwable("There was an issue processing this product")
    }

    override fun handleExpirationDateSelected(expirationDateSelectedIntent: PriceSelectionViewModel.Intent.ExpirationDateSelectedIntent): Completable {
        throw Throwable("There was an issue processing this product")
    }
}
