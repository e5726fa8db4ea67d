/*
 * Models three events: dismiss, toggle one size, or save a list of sizes.
 */
package com.nortevan.wants.add

import com.nortevan.wants.add.AddWantsState.Size

sealed interface AddWantsEvent {
    object Dismiss: AddWantsEvent
    data class ToggleSize(val size: Size): AddWantsEvent
    data class Save(val sizes: List<Size>): AddWantsEvent
}
