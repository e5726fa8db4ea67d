/*
 * Turns the sheet's expanded flag into a snapshot flow and collects it, so FirstExpandCollector
 * can emit GoBack on later expansions.
 */
package com.nortevan.blackfriday.dropstimeline

import androidx.compose.runtime.MutableState
import androidx.compose.runtime.snapshotFlow

// Observes the sheet-expanded flag and hands each value to FirstExpandCollector
internal class ObserveSheetExpanded(
    private val view: DropsTimelineView,
    private val isFirstExpand: MutableState<Boolean>
) {
    suspend fun run() {
        val sheetExpandedFlow = snapshotFlow(SheetExpandedLambda(view))
        val collector = FirstExpandCollector(isFirstExpand, view)
        // The snapshot flow does not complete, so this suspends until the calling coroutine is
        // cancelled.
        sheetExpandedFlow.collect(collector)
    }
}
