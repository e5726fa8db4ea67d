/*
 * Passes every sheet state change it receives as a BuyBarSheetStateListener straight into the
 * BuyBarSheetStateStore it was given.
 */
package com.nortevan.buybar

import com.nortevan.buybar.models.domain.BuyBarSheetState

class BuyBarSheetStateForwarder(private val buyBarSheetStateWatcher: BuyBarSheetStateStore) : BuyBarSheetStateListener {
    override fun onSheetStateChanged(buyBarSheetState: BuyBarSheetState) {
        buyBarSheetStateWatcher.setSheetState(buyBarSheetState)
    }
}
