/*
 * Declares the Retrofit endpoints for community users and consumer-segment access; every call is a
 * suspending POST to a path relative to the client's base URL. Responses are the API message
 * types, which CommunityUserMappers turns into app models.
 */
package com.nortevan.communityusers

import com.dravalio.community_users.api.v1.AcceptTermsRequest
import com.dravalio.community_users.api.v1.CompleteOnboardingRequest
import com.dravalio.community_users.api.v1.GetUserProfileResponse
import com.dravalio.community_users.api.v1.ListLocationsResponse
import com.dravalio.community_users.api.v1.ListMasksRequest
import com.dravalio.community_users.api.v1.ListMasksResponse
import com.dravalio.community_users.api.v1.UpdateUserProfileRequest
import com.nortevan.consumerSegment.ValidateVerifiedLocationRequest
import com.dravalio.consumer_segment_access.api.v1.ValidateVerifiedLocationResponse
import retrofit2.http.Body
import retrofit2.http.POST

interface CommunityUsersApiService {
    @POST("community_users/list-masks")
    suspend fun getMasks(@Body request: ListMasksRequest): ListMasksResponse

    /**
     * Neither getLocations nor getUserProfile sends a request body.
     */
    @POST("community_users/list-locations")
    suspend fun getLocations(): ListLocationsResponse

    @POST("community_users/get-user-profile")
    suspend fun getUserProfile(): GetUserProfileResponse

    /**
     * Returns nothing, so a suspend call with no result only tells the caller that the request
     * succeeded; on an HTTP error status Retrofit throws instead.
     */
    @POST("community_users/accept-terms")
    suspend fun acceptTerms(@Body request: AcceptTermsRequest)

    @POST("community_users/complete-onboarding")
    suspend fun completeOnboarding(@Body request: CompleteOnboardingRequest)

    /**
     * Returns the same type as getUserProfile, so toUserProfile can map either response.
     */
    @POST("community_users/update-user-profile")
    suspend fun updateUserProfile(@Body request: UpdateUserProfileRequest): GetUserProfileResponse

    /**
     * Uses a different path prefix from the other endpoints, and its request type comes from a
     * different package.
     */
    @POST("consumer-segment-access/validate-verified-location")
    suspend fun validateVerifiedLocation(
        @Body request: ValidateVerifiedLocationRequest,
    ): ValidateVerifiedLocationResponse
}
