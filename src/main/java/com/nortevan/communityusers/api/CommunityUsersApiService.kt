/*
 * Declares the Retrofit endpoints for reading and changing the user's community profile, masks and
 * locations. Every call is a suspending POST. Profile updates and term acceptance answer with the
 * same profile response as the plain read.
 */
package com.nortevan.communityusers.api

import com.nortevan.communityusers.api.request.AcceptTermsRequest
import com.nortevan.communityusers.api.request.CompleteOnboardingRequest
import com.nortevan.communityusers.api.request.ListMasksRequest
import com.nortevan.communityusers.api.request.UpdateUserProfileRequest
import com.nortevan.communityusers.api.response.GetUserProfileResponse
import com.nortevan.communityusers.api.response.ListLocationsResponse
import com.nortevan.communityusers.api.response.ListMasksResponse
import retrofit2.http.Body
import retrofit2.http.POST

interface CommunityUsersApiService {
    /**
     * Takes no body, so the POST carries no request content.
     */
    @POST("community_users/get-user-profile")
    suspend fun getUserProfile(): GetUserProfileResponse

    @POST("community_users/list-masks")
    suspend fun getMasks(@Body request: ListMasksRequest): ListMasksResponse

    @POST("community_users/list-locations")
    suspend fun getLocations(): ListLocationsResponse

    @POST("community_users/update-user-profile")
    suspend fun updateUserProfile(@Body request: UpdateUserProfileRequest): GetUserProfileResponse

    /**
     * Returns nothing, unlike the other calls that change the profile.
     */
    @POST("community_users/complete-onboarding")
    suspend fun completeOnboarding(@Body request: CompleteOnboardingRequest)

    @POST("community_users/accept-terms")
    suspend fun acceptTerms(@Body request: AcceptTermsRequest): GetUserProfileResponse
}
