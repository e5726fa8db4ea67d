/*
 * Returns a copy of the state with its error cleared to null.
 */
package com.nortevan.contest.socialgame.recording

internal data object ClearErrorStateUpdate : SocialGameRecordingStateUpdate {
    override fun invoke(state: SocialGameRecordingState): SocialGameRecordingState {
        return state.copy(error = null)
    }
}
