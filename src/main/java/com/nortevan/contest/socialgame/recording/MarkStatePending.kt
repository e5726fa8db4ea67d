package com.nortevan.contest.socialgame.recording

/**
 * State transform that sets `pending = true`.
 */
internal object MarkStatePending : (SocialGameRecordingState) -> SocialGameRecordingState {
    /**
     * Idempotent; copy leaves every other field as it was.
     */
    override fun invoke(state: SocialGameRecordingState): SocialGameRecordingState =
        state.copy(pending = true)
}
