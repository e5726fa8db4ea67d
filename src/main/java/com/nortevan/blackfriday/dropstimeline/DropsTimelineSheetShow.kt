package com.nortevan.blackfriday.dropstimeline

import androidx.compose.material.BottomSheetState

/** Suspends until the sheet is shown. */
internal suspend fun showSheet(sheetState: BottomSheetState) =
  sheetState.expand()
