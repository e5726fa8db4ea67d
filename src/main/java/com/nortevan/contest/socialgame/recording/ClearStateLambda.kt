/*
 * Reducer that returns a copy of the recording state with its error reset to null, keeping every
 * other field.
 */
package com.nortevan.contest.socialgame.recording

internal object ClearStateLambda : (SocialGameRecordingState) -> SocialGameRecordingState {

    override fun invoke(state: SocialGameRecordingState): SocialGameRecordingState {
        return state.copy(error = null)
    }
}
