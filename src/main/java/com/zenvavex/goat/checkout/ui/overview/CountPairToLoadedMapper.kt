/*
 * Discards the item count pair and always yields the Reset state.
 */
package com.zenvavex.goat.checkout.ui.overview

val CountPairToLoadedMapper: (Pair<Int, Int>) -> OrderOverviewViewState.OverviewState = { counts: Pair<Int, Int> ->
    OrderOverviewViewState.OverviewState.Reset
}
