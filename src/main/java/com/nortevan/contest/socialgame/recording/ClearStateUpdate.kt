/*
 * Returns a copy of the state with isShowCloseConfirmation false and all other fields kept.
 */
package com.nortevan.contest.socialgame.recording

internal data object ClearStateUpdate : SocialGameRecordingStateUpdate {
    override fun invoke(state: SocialGameRecordingState): SocialGameRecordingState {
        return state.copy(isShowCloseConfirmation = false)
    }
}
