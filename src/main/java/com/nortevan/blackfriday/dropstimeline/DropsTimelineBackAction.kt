/*
 * Decides what one back press does: close the shown error dialog, or send GoBack and collapse the
 * bottom sheet.
 */
package com.nortevan.blackfriday.dropstimeline

import androidx.compose.material.BottomSheetState

import com.nortevan.blackfriday.DropsTimelineEvent
import com.nortevan.blackfriday.DropsTimelineState

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

/**
 * Back handler: closes the open error dialog, otherwise sends [DropsTimelineEvent.GoBack] and
 * hides the sheet.
 */
internal class DropsTimelineBackAction(
  private val state: DropsTimelineState,
  private val view: DropsTimelineView,
  private val coroutineScope: CoroutineScope,
  private val sheetState: BottomSheetState,
) : Function0<Unit> {
  override fun invoke() {
    // A shown dialog takes priority, so that press never leaves the screen.
    if (state.errorDialog != null) {
      view._events.trySend(DropsTimelineEvent.CloseDialog)
    } else {
      view._events.trySend(DropsTimelineEvent.GoBack)
      // hideSheet suspends, so it runs in a new coroutine after GoBack is queued.
      coroutineScope.launch { hideSheet(sheetState) }
    }
  }
}
