/*
 * Reducer holding a fixed Prize that returns a copy of the state with prize replaced by it,
 * keeping the other fields.
 */
package com.nortevan.contest.socialgame.recording

import com.nortevan.contest.socialgame.Prize

internal class PrizeStateLambda(
    private val prize: Prize
) : (SocialGameRecordingState) -> SocialGameRecordingState {

    override fun invoke(state: SocialGameRecordingState): SocialGameRecordingState {
        return state.copy(prize = prize)
    }
}
