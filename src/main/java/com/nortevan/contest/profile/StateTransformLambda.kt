package com.nortevan.contest.profile

/**
 * Applies the given state transform to the current state.
 */
private class StateTransformLambda : suspend (ProfileState, (ProfileState) -> ProfileState) -> ProfileState {
    /**
     * Runs the transform synchronously on the given state; the result replaces it wholesale.
     */
    override suspend fun invoke(currentState: ProfileState, transform: (ProfileState) -> ProfileState): ProfileState =
        transform(currentState)
}
