/*
 * Events the add-wants screen emits: save a full wants list, toggle one size on or off, or close.
 */
package com.zenvavex.goat.wants.add.presentation

import com.zenvavex.goat.wants.add.models.domain.WantsSize

sealed class AddWantsEvent {
    data class UpdateWants(val wants: List<WantsSize>) : AddWantsEvent()
    data class WantSwitched(val size: Float, val isWant: Boolean) : AddWantsEvent()
    object Close : AddWantsEvent()
}
