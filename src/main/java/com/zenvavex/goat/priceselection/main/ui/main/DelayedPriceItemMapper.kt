/*
 * Builds a two-intent stream per price item: MessageStateChangeIntent(null) at once, then the
 * item's own message state 300 ms later.
 */
package com.zenvavex.goat.priceselection.main.ui.main

import com.zenvavex.goat.priceselection.models.PriceSelectionItem

import io.reactivex.Observable
import io.reactivex.ObservableSource

import java.util.concurrent.TimeUnit

object DelayedPriceItemMapper : (PriceSelectionItem) -> ObservableSource<out PriceSelectionViewModel.Intent> {

    // Clears the message at once and shows the new one after a short delay
    override operator fun invoke(priceSelectionItem: PriceSelectionItem): ObservableSource<out PriceSelectionViewModel.Intent> {
        // startWith places the null intent ahead of the delayed one; delay runs on the computation
        // scheduler by default, so the second intent arrives there.
        return Observable.just(priceSelectionItem)
                                    .delay(300, TimeUnit.MILLISECONDS)
                                    .map(PriceItemToMessageStateMapper)
                                    .startWith(PriceSelectionViewModel.Intent.MessageStateChangeIntent(null))
    }
}
