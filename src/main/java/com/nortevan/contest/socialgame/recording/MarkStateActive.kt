package com.nortevan.contest.socialgame.recording

/**
 * State transform that sets `saveVideo = true`.
 */
internal object MarkStateActive : (SocialGameRecordingState) -> SocialGameRecordingState {
    /**
     * Idempotent; copy leaves every field except saveVideo unchanged.
     */
    override fun invoke(state: SocialGameRecordingState): SocialGameRecordingState =
        state.copy(saveVideo = true)
}
