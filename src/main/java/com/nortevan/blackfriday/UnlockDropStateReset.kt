package com.nortevan.blackfriday

/** Clears the validate-location flag on the current drops state */
internal object UnlockDropStateReset : (DropsTimelineState) -> DropsTimelineState {
  override fun invoke(previous: DropsTimelineState): DropsTimelineState {
    // Only the flag changes; the drops list and error dialog carry over.
    return previous.copy(
      isShowingValidateLocation = false
    )
  }
}
