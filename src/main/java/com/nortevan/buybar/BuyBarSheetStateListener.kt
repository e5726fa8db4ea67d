/*
 * Single-method callback that receives a changed buy bar sheet state.
 */
package com.nortevan.buybar

import com.nortevan.buybar.models.domain.BuyBarSheetState

fun interface BuyBarSheetStateListener {
    fun onSheetStateChanged(buyBarSheetState: BuyBarSheetState)
}
