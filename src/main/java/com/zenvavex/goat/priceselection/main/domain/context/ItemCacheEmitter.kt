/*
 * Writes a mapped item into the price selection store and then emits that same item, so the chain
 * continues only after the write completes.
 */
package com.zenvavex.goat.priceselection.main.domain.context

import com.zenvavex.goat.priceselection.models.PriceSelectionItem

import io.reactivex.Single
import io.reactivex.SingleSource

internal class ItemCacheEmitter(
    private val priceSelectionItemCache: PriceSelectionStore
) : (PriceSelectionItem) -> SingleSource<PriceSelectionItem> {
    override operator fun invoke(item: PriceSelectionItem): SingleSource<PriceSelectionItem> {
        // If the store write fails, its error propagates and the item is never emitted.
        return priceSelectionItemCache.setPriceSelectionItem(item).andThen(Single.just(item))
    }
}
