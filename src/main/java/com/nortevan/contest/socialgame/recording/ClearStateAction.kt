/*
 * Reducer that returns a copy of the recording state with error set to null, keeping all other
 * fields.
 */
package com.nortevan.contest.socialgame.recording

internal object ClearStateAction :
    kotlin.jvm.functions.Function1<SocialGameRecordingState, SocialGameRecordingState> {
    override fun invoke(state: SocialGameRecordingState): SocialGameRecordingState {
        return state.copy(error = null)
    }
}
