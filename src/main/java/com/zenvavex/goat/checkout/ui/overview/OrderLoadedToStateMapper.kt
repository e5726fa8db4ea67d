package com.zenvavex.goat.checkout.ui.overview

import com.zenvavex.goat.checkout.model.CheckoutOrder

/**
 * Maps a loaded order to the Unchanged update.
 */
val OrderLoadedToStateMapper = { order: CheckoutOrder ->
    OrderOverviewViewState.OverviewState.Unchanged
}
