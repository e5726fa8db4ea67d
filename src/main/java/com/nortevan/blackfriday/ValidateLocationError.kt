package com.nortevan.blackfriday

internal object ValidateLocationError : (DropsTimelineState) -> DropsTimelineState {
  override fun invoke(previous: DropsTimelineState): DropsTimelineState {
    // Only the error dialog is set; every other field keeps its value.
    return previous.copy(
      errorDialog = DropsTimelineState.ErrorDialogState.INELIGIBLE_COUNTRY
    )
  }
}
