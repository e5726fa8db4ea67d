package com.nortevan.blackfriday

internal object ValidateLocationError : (DropsTimelineState) -> DropsTimelineState {
  override fun invoke(previous: DropsTimelineState): DropsTimelineState {
    // Only the error dialog is set; isShowingValidateLocation keeps its value.
    return previous.copy(
      errorDialogState = DropsTimelineState.ErrorDialogState.INELIGIBLE_COUNTRY
    )
  }
}
