package com.nortevan.blackfriday.dropstimeline

import androidx.compose.material.BottomSheetState

/** Suspends until the sheet is hidden. */
internal suspend fun hideSheet(sheetState: BottomSheetState) {
  // Suspends, so it must run inside a coroutine, as the back action does.
  sheetState.collapse()
}
