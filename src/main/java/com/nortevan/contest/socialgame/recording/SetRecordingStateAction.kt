/*
 * Reducer that advances the stage from INITIAL to RECORDING and returns the same state instance
 * for any other stage, so applying it twice equals applying it once.
 */
package com.nortevan.contest.socialgame.recording

internal object SetRecordingStateAction :
    kotlin.jvm.functions.Function1<SocialGameRecordingState, SocialGameRecordingState> {
    override fun invoke(state: SocialGameRecordingState): SocialGameRecordingState {
        return if (state.currentStage == RecordingState.INITIAL) {
            state.copy(currentStage = RecordingState.RECORDING)
        } else {
            state
        }
    }
}
