package com.nortevan.blackfriday.dropstimeline

// Coroutine body that expands the sheet
internal class ExpandSheetCoroutine(
    private val view: DropsTimelineView
) {
    suspend fun run() {
        // sheetState is read when the coroutine runs, not when the action was built.
        val sheet = view.sheetState!!
        sheet.H()
    }
}
