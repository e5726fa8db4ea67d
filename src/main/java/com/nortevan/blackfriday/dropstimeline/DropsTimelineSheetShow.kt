package com.nortevan.blackfriday.dropstimeline

import androidx.compose.material.f

/** Suspends until the sheet is shown. */
internal suspend fun showSheet(sheetState: f) =
  sheetState.I()
