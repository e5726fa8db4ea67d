/*
 * Reducer that shows the validate-location view and clears any error dialog state.
 */
package com.nortevan.blackfriday

internal object ValidateLocationShown : (DropsTimelineState) -> DropsTimelineState {
  override fun invoke(previous: DropsTimelineState): DropsTimelineState {
    return previous.copy(
      isShowingValidateLocation = true,
      errorDialogState = null,
    )
  }
}
