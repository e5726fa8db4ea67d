/*
 * Returns a copy of the state whose error is ErrorLoadingAssets, replacing any earlier error.
 */
package com.nortevan.contest.socialgame.recording

internal data object ErrorLoadingAssetsStateUpdate : SocialGameRecordingStateUpdate {
    override fun invoke(state: SocialGameRecordingState): SocialGameRecordingState {
        return state.copy(error = SocialGameRecordingError.ErrorLoadingAssets)
    }
}
