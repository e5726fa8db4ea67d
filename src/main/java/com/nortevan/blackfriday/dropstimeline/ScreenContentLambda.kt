/*
 * Content lambda that draws the view's DropsTimelineScreen from the given state and scaffold
 * state, wiring expand requests to ExpandSheetAction.
 */
package com.nortevan.blackfriday.dropstimeline

import androidx.compose.material.e
import androidx.compose.runtime.j
import androidx.compose.runtime.l

import com.nortevan.blackfriday.DropsTimelineState

// Content lambda of render that draws DropsTimelineScreen
internal class ScreenContentLambda(
    private val view: DropsTimelineView,
    private val state: DropsTimelineState,
    private val scaffoldState: e
) : (j, Int) -> Unit {
    override fun invoke(composer: j, i: Int) {
        // If i has bit pattern 0b0010 under mask 0b1011 and composer.c() is true, drawing is
        // skipped and composer.k() runs.
        if ((i and 0b1011) != 0b0010 || !composer.c()) {
            if (l.O()) l.Z(
                1394390129,
                i,
                -1,
                "com.nortevan.blackfriday.dropstimeline.DropsTimelineView.render.<anonymous>.<anonymous> (DropsTimelineView.kt:131)"
            )
            // coroutineScope and sheetState must both be set before this lambda runs, or the !!
            // checks throw.
            view.DropsTimelineScreen(
                state,
                scaffoldState,
                ExpandSheetAction(view),
                view.coroutineScope!!,
                view.sheetState!!,
                composer,
                266248
            )
            // Closes the l.Z call above under the same l.O() check.
            if (l.O()) l.Y()
        } else composer.k()
    }
}
