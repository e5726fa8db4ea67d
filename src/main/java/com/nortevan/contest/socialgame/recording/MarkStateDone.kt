/*
 * Sets showCloseConfirmation to true on a copy of the state, leaving every other field and the
 * input unchanged.
 */
package com.nortevan.contest.socialgame.recording

/**
 * State transform that sets `isShowCloseConfirmation = true`.
 */
internal object MarkStateDone : (SocialGameRecordingState) -> SocialGameRecordingState {
    override fun invoke(state: SocialGameRecordingState): SocialGameRecordingState =
        state.copy(showCloseConfirmation = true)
}
