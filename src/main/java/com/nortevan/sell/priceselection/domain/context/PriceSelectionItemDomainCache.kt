/*
 * Keeps the last chosen price item and broadcasts each new choice. results streams the updates,
 * currentResult returns the stored value at once, and putSelectedItem wraps the store-and-emit
 * step in the value returned by a.d.
 */
package com.nortevan.sell.priceselection.domain.context

import com.nortevan.sell.priceselection.models.PriceSelectionItem
import com.jakewharton.rxrelay2.b
import io.reactivex.Observable
import io.reactivex.a

class PriceSelectionItemDomainCache {
    private var selectedItem: PriceSelectionItem? = null
    private val resultRelay = b.o0<PriceSelectionResult>()
    
    data class PriceSelectionResult(val priceSelectionItem: PriceSelectionItem?)

    fun results(): Observable<PriceSelectionResult> {
        return resultRelay.hide()
    }

    fun currentResult() = PriceSelectionResult(selectedItem)

    fun putSelectedItem(priceSelectionItemToPut: PriceSelectionItem): a {
        return a.d {
            // Assigned before accept so that a reader calling currentResult during the emission
            // sees the same item.
            selectedItem = priceSelectionItemToPut
            resultRelay.accept(PriceSelectionResult(selectedItem))
        }
    }
}
