/*
 * Contract for publishing and observing the bottom sheet's expanded state.
 */
package com.nortevan.search

import kotlinx.coroutines.flow.SharedFlow

interface BottomSheetStateSource {
    val bottomSheetExpandedFlow: SharedFlow<Boolean>
    suspend fun emitBottomSheetExpanded(isBottomSheetExpanded: Boolean)
}
