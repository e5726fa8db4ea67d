/*
 * Keeps the latest buy bar sheet state in a MutableStateFlow that starts collapsed; setSheetState
 * replaces the value, and collectors of getSheetStateFlow receive the new state.
 */
package com.nortevan.buybar

import com.nortevan.buybar.models.domain.BuyBarSheetState
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow

class BuyBarSheetStateHolder : BuyBarSheetStateStore {
    private val mutableSheetState = MutableStateFlow(BuyBarSheetState.STATE_COLLAPSED)

    override fun getSheetStateFlow(): Flow<BuyBarSheetState> = mutableSheetState

    override fun setSheetState(buyBarSheetState: BuyBarSheetState) {
        mutableSheetState.value = buyBarSheetState
    }
}
