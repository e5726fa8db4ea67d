/*
 * Reads and updates the community user's profile and location list through the API client, keeping
 * each result in its cache. Profile and location reads return the cached value unless a refresh is
 * forced or the cache is empty, and then they fetch and cache. A 400 network error on a location
 * update becomes a sanction-country error.
 */
package com.nortevan.communityusers

import com.zenvavex.goat.api2.error.NetworkError
import com.dravalio.community_users.api.v1.AcceptTermsRequest
import com.dravalio.community_users.api.v1.Campaign
import com.dravalio.community_users.api.v1.UpdateUserProfileRequest
import com.nortevan.dispatchers.DispatcherProvider
import javax.inject.Provider
import kotlinx.coroutines.withContext

class CommunityUserRepositoryImpl(
    private val apiClient: CommunityUsersApiClient,
    private val masksPagerProvider: Provider<CommunityMasksPager>,
    private val profileCache: UserProfileCache,
    private val locationsCache: LocationStore,
    private val dispatchers: DispatcherProvider,
) : CommunityUsersRepository {

    override suspend fun refreshProfile(forceRefresh: Boolean): UserProfile {
        if (forceRefresh) {
            // A forced refresh skips the cache and always fetches, and the fresh profile is
            // written to the cache.
            return retrieveAndSaveCurrentUserProfile().also { profileCache.setProfile(it) }
        }
        return profileCache.getProfileFlow().value ?: retrieveAndSaveCurrentUserProfile()
    }

    /**
     * Each read asks the provider, so how long a pager lives follows the provider's scope.
     */
    override val maskRepository: CommunityMasksPager get() = masksPagerProvider.get()

    override suspend fun updateLocation(city: String, country: String, state: String?): UserProfile {
        try {
            val profile = apiClient.updateUserProfile(
                UpdateUserProfileRequest(null, null, city, country, state)
            )
            // The returned profile replaces the cached one, so cache readers see the new location.
            return CommunityUserMappers.toUserProfile(profile).also { profileCache.setProfile(it) }
        } catch (t: Exception) {
            // Only a 400 NetworkError becomes SanctionCountryError, keeping the original cause,
            // and any other failure is rethrown unchanged.
            if (t is NetworkError && t.errorCode == "400") {
                throw SanctionCountryError(t.cause)
            }
            throw t
        }
    }

    private suspend fun retrieveAndSaveCurrentUserProfile(): UserProfile {
        return apiClient.fetchUserProfile()
            .let(CommunityUserMappers::toUserProfile)
            .also { profileCache.setProfile(it) }
    }

    override suspend fun joinCampaign(campaign: CampaignKind) {
        // Sends the enum ordinal, so CampaignKind must keep the same order as Campaign's values,
        // and reordering it changes which campaign is joined.
        apiClient.acceptTerms(AcceptTermsRequest(Campaign.fromValue(campaign.ordinal)))
    }

    override suspend fun completeOnboarding() {
        apiClient.completeOnboarding()
    }

    override suspend fun refreshLocations(forceRefresh: Boolean): List<CommunityUserLocation> {
        if (forceRefresh) {
            return retrieveAndCacheCommunityLocations()
        }

        return locationsCache.getLocations().value ?: retrieveAndCacheCommunityLocations()
    }

    private suspend fun retrieveAndCacheCommunityLocations(): List<CommunityUserLocation> {
        val response = apiClient.fetchLocations()
        // Mapping runs on the default dispatcher, which keeps the conversion off the caller's
        // thread.
        val locations = withContext(dispatchers.defaultDispatcher) {
            CommunityUserMappers.toLocationInfos(response)
        }

        // The cache is updated only after mapping succeeds, so a failed fetch or mapping leaves
        // the old list.
        locationsCache.setLocations(locations)

        return locations
    }
}
