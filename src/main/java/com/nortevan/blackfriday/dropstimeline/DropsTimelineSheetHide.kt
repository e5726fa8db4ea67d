package com.nortevan.blackfriday.dropstimeline

import androidx.compose.material.f

/** Suspends until the sheet is hidden. */
internal suspend fun hideSheet(sheetState: f) {
  // Suspends, so it must run inside a coroutine, as the back action does.
  sheetState.H()
}
