package com.zenvavex.goat.checkout.ui.overview

/**
 * Every count pair resets the state, whatever its values.
 */
val CountPairToLoadedMapper: (Pair<Int, Int>) -> OrderOverviewViewState.Update = { counts: Pair<Int, Int> ->
    OrderOverviewViewState.Update.Reset
}
