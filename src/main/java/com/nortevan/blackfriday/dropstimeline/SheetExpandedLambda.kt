package com.nortevan.blackfriday.dropstimeline

import androidx.compose.material.ExperimentalMaterialApi

// Reads the sheet state flag observed by the sheet-expanded snapshot flow
@OptIn(ExperimentalMaterialApi::class)
internal class SheetExpandedLambda(
    private val view: DropsTimelineView
) : (() -> Boolean) {
    /**
     * Throws NullPointerException if sheetState is still null, so the flow must start after it is
     * set.
     */
    override fun invoke(): Boolean = view.sheetState!!.isExpanded
}
