/*
 * Narrows a stream of winner-screen intents to purchase taps only, filtering by the
 * PurchaseClicked type.
 */
package com.zenvavex.goat.contest.ui.roundend.winner

import io.reactivex.Observable
import io.reactivex.ObservableTransformer

internal object PurchaseClickedFilter :
    ObservableTransformer<WinnerViewModel.Intent, WinnerViewModel.Intent.PurchaseClicked> {
    override fun apply(upstream: Observable<WinnerViewModel.Intent>) =
        upstream.ofType(WinnerViewModel.Intent.PurchaseClicked::class.java)
}
