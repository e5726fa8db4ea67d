package com.nortevan.contest.profile

/**
 * Named state transform that sets loading mode.
 */
private object LoadingStateUpdate : (ProfileState) -> ProfileState {
    /**
     * Only the flag changes, so previously loaded fields stay in the state while loading.
     */
    override fun invoke(state: ProfileState): ProfileState =
        state.copy(isLoading = true)
}
