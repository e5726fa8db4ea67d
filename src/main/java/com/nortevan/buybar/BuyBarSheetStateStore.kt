/*
 * Holds the buy bar sheet state, observed as a flow and set directly.
 */
package com.nortevan.buybar

import com.nortevan.buybar.models.domain.BuyBarSheetState
import kotlinx.coroutines.flow.Flow

interface BuyBarSheetStateStore {

    fun getSheetStateFlow(): Flow<BuyBarSheetState>

    fun setSheetState(buyBarSheetState: BuyBarSheetState)
}
