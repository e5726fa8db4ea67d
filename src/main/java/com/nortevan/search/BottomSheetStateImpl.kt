/*
 * Relays bottom-sheet expanded or collapsed changes from emitBottomSheetExpanded to collectors of
 * bottomSheetExpandedFlow.
 */
package com.nortevan.search

import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.asSharedFlow

class BottomSheetStateImpl : BottomSheetStateSource {
    /**
     * Has no replay or buffer, so a value emitted while nothing collects is dropped.
     */
    private val bottomSheetExpanded = MutableSharedFlow<Boolean>()

    override val bottomSheetExpandedFlow: SharedFlow<Boolean>
        get() = bottomSheetExpanded.asSharedFlow()

    override suspend fun emitBottomSheetExpanded(isBottomSheetExpanded: Boolean) {
        bottomSheetExpanded.emit(isBottomSheetExpanded)
    }
}
