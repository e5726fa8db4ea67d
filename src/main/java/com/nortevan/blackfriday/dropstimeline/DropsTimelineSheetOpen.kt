package com.nortevan.blackfriday.dropstimeline

import androidx.compose.material.BottomSheetState

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

/** Shows the sheet in a new coroutine of [coroutineScope]. */
internal fun openSheet(coroutineScope: CoroutineScope, sheetState: BottomSheetState) {
  // Returns at once; the sheet finishes showing later in the launched coroutine.
  coroutineScope.launch { showSheet(sheetState) }
}
