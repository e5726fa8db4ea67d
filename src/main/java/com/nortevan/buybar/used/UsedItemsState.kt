/*
 * The two states a used-items stream emits: loading, or a finished list.
 */
package com.nortevan.buybar.used

import com.nortevan.buybar.models.domain.BuyBarUsedDataItem

sealed class UsedItemsState {
    object Idle : UsedItemsState()
    
    data class Loaded(val items: List<BuyBarUsedDataItem>) : UsedItemsState()
}
