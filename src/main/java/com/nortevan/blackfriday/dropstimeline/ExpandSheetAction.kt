package com.nortevan.blackfriday.dropstimeline

import kotlinx.coroutines.launch

// Action for the expand-sheet button: launches ExpandSheetCoroutine in the view's scope
internal class ExpandSheetAction(
    private val view: DropsTimelineView
) : (() -> Unit) {
    override fun invoke() {
        // Each press launches a new coroutine; coroutineScope must be non-null then or this
        // throws.
        view.coroutineScope!!.launch {
            ExpandSheetCoroutine(view).run()
        }
    }
}
