/*
 * Turns one item into a stream: i.L wraps it, p gets 300 milliseconds, MessageStateMapper maps it,
 * and X gets a MessageStateChangeIntent with null.
 */
package com.nortevan.sell.priceselection.ui.main

import com.nortevan.sell.priceselection.models.PriceSelectionItem
import io.reactivex.i
import io.reactivex.l
import java.util.concurrent.TimeUnit

internal object PriceSelectionDebouncer : (PriceSelectionItem) -> l {
    override fun invoke(priceSelectionItem: PriceSelectionItem): l {
        return i.L(priceSelectionItem)
            .p(300, TimeUnit.MILLISECONDS)
            .M(MessageStateMapper)
            .X(PriceSelectionViewModel.Intent.MessageStateChangeIntent(null))
    }
}
