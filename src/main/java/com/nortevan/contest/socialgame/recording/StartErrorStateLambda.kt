/*
 * Reducer that returns a copy of the state with error set to ErrorStartGame; ClearStateLambda
 * resets that error to null.
 */
package com.nortevan.contest.socialgame.recording

internal object StartErrorStateLambda : (SocialGameRecordingState) -> SocialGameRecordingState {

    override fun invoke(state: SocialGameRecordingState): SocialGameRecordingState {
        return state.copy(error = SocialGameRecordingError.ErrorStartGame)
    }
}
