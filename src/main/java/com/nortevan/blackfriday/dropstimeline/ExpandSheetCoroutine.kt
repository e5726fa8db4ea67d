/*
 * Expands the view's sheet state; ExpandSheetAction launches this in the view's coroutine scope.
 */
package com.nortevan.blackfriday.dropstimeline

import androidx.compose.material.ExperimentalMaterialApi

// Coroutine body that expands the sheet
@OptIn(ExperimentalMaterialApi::class)
internal class ExpandSheetCoroutine(
    private val view: DropsTimelineView
) {
    suspend fun run() {
        // Throws if sheetState is still null.
        val sheet = view.sheetState!!
        sheet.expand()
    }
}
