package com.nortevan.contest.profile

/**
 * Named state transform that sets the user info and leaves loading mode.
 */
private class UserInfoUpdate(
    private val userName: String?,
    private val countryFlagUrl: String?,
    private val countryCode: String?,
) : (ProfileState) -> ProfileState {
    /**
     * Null arguments overwrite existing values rather than keeping them, and loading always ends
     * here.
     */
    override fun invoke(state: ProfileState): ProfileState =
        state.copy(
            isLoading = false,
            userName = userName,
            countryFlagUrl = countryFlagUrl,
            countryCode = countryCode,
        )
}
