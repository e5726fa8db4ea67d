/*
 * Converts community-users API responses into the app's own models: a page of masks with its
 * token, location lists, location details and a user profile. Missing location strings become
 * empty in list entries but stay null in LocationDetails. toUserProfile builds on toLocationDetail
 * for both its display name and its details field.
 */
package com.nortevan.communityusers

import com.dravalio.community_users.api.v1.CampaignState
import com.dravalio.community_users.api.v1.GetUserProfileResponse
import com.dravalio.community_users.api.v1.ListLocationsResponse
import com.dravalio.community_users.api.v1.ListMasksResponse
import com.dravalio.community_users.api.v1.Location
import com.dravalio.community_users.api.v1.Mask

internal object CommunityUserMappers {
    fun toCommunityMask(mask: Mask): CommunityMask =
        CommunityMask(
            slug = mask.slug,
            imageUrl = mask.image_url,
        )

    fun toMasksPage(response: ListMasksResponse): CommunityMasksResponse =
        CommunityMasksResponse(
            masks = response.masks.map(::toCommunityMask),
            paginationToken = response.pagination_token,
        )

    fun toLocationInfo(location: Location): CommunityUserLocation =
        CommunityUserLocation(
            name = location.name.orEmpty(),
            country = location.country.orEmpty(),
            countryCode = location.country_code.orEmpty(),
            state = location.state,
        )

    /**
     * A null locations list yields an empty list rather than null.
     */
    fun toLocationInfos(response: ListLocationsResponse): List<CommunityUserLocation> =
        response.locations?.map(::toLocationInfo).orEmpty()

    fun toLocationDetail(location: Location?): LocationDetails =
        LocationDetails(
            city = location?.name,
            country = location?.country,
            countryCode = location?.country_code,
            alpha3CountryCode = location?.alpha_3_country_code,
            flagAssetUrl = location?.flag_asset_url,
            state = location?.state,
        )

    fun toUserProfile(response: GetUserProfileResponse): UserProfile {
        // Runs even when location_details is null, so displayName is read from a LocationDetails
        // whose fields are all null.
        val locationDetail = toLocationDetail(response.location_details).displayName
        // Each joined campaign value goes through CampaignKind.fromCode, so unknown values become
        // CAMPAIGN_INVALID and a null list becomes empty; locationDetails, unlike location, stays
        // null when none was sent, and onboardingCompleted is false when the states list is null
        // or empty.
        return UserProfile(
            username = response.username,
            location = locationDetail,
            profileMaskSlug = response.profile_mask_slug,
            campaignsJoined = response.campaigns_joined?.map { CampaignKind.fromCode(it.value) }.orEmpty(),
            locationDetails = response.location_details?.let(::toLocationDetail),
            // Only the first campaign state decides whether the user has finished onboarding.
            onboardingCompleted = response.user_campaign_states?.firstOrNull()?.campaign_state ==
                CampaignState.CAMPAIGN_STATE_ONBOARDED,
        )
    }
}
