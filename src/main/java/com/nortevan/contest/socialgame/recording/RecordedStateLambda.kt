/*
 * Reducer that returns a copy of the state with currentStage set to RECORDED, keeping the other
 * fields.
 */
package com.nortevan.contest.socialgame.recording

internal object RecordedStateLambda : (SocialGameRecordingState) -> SocialGameRecordingState {

    override fun invoke(state: SocialGameRecordingState): SocialGameRecordingState {
        return state.copy(currentStage = RecordingState.RECORDED)
    }
}
