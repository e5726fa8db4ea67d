/*
 * Narrows a stream of winner-screen intents to close taps only, filtering by the CloseClicked
 * type.
 */
package com.zenvavex.goat.contest.ui.roundend.winner

import io.reactivex.Observable
import io.reactivex.ObservableTransformer

internal object CloseClickedFilter :
    ObservableTransformer<WinnerViewModel.Intent, WinnerViewModel.Intent.CloseClicked> {
    override fun apply(upstream: Observable<WinnerViewModel.Intent>) =
        upstream.ofType(WinnerViewModel.Intent.CloseClicked::class.java)
}
