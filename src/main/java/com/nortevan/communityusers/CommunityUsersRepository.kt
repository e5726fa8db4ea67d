package com.nortevan.communityusers

/**
 * refreshLocations may return null, unlike refreshProfile, so callers must handle a missing
 * location list.
 */
interface CommunityUsersRepository {
    /**
     * Gets user's [UserProfile].
     */
    suspend fun refreshProfile(forceRefresh: Boolean): UserProfile

    /**
     * Updates user's location, and returns their updated [UserProfile].
     */
    suspend fun updateLocation(
        city: String,
        country: String,
        state: String?
    ): UserProfile

    /**
     * Fetches the list of [CommunityUserLocation]s.
     */
    suspend fun refreshLocations(forceRefresh: Boolean): List<CommunityUserLocation>?

    /**
     * Gives access to the community masks.
     */
    val maskRepository: CommunityMasksPager

    /**
     * Joins the given [CampaignKind].
     */
    suspend fun joinCampaign(campaign: CampaignKind)

    /**
     * Completes user's onboarding process.
     */
    suspend fun completeOnboarding()
}
