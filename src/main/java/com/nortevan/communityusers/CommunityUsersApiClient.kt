/*
 * Wraps each community-users service call in the PerimeterXHandler, passing the call as a lambda
 * together with one shared ErrorResponse2 converter, so every endpoint takes the same request and
 * error path. Methods with a typed result return whatever executeRequest yields, while acceptTerms
 * and completeOnboarding discard it.
 */
package com.nortevan.communityusers

import com.zenvavex.goat.api2.PerimeterXHandler
import com.zenvavex.goat.api2.error.ErrorResponse2
import com.dravalio.community_users.api.v1.AcceptTermsRequest
import com.dravalio.community_users.api.v1.Campaign
import com.dravalio.community_users.api.v1.CompleteOnboardingRequest
import com.dravalio.community_users.api.v1.GetUserProfileResponse
import com.dravalio.community_users.api.v1.ListLocationsResponse
import com.dravalio.community_users.api.v1.ListMasksRequest
import com.dravalio.community_users.api.v1.ListMasksResponse
import com.dravalio.community_users.api.v1.UpdateUserProfileRequest
import okhttp3.ResponseBody
import retrofit2.Converter

/**
 * The injected service, handler and converter are the client's only state.
 */
class CommunityUsersApiClient(
    private val api: CommunityUsersApiService,
    private val perimeterXErrorHandler: PerimeterXHandler,
    private val errorConverter: Converter<ResponseBody, ErrorResponse2>
) {

    suspend fun acceptTerms(request: AcceptTermsRequest) {
        // The lambda captures the request, so the service call runs only when the handler invokes
        // it.
        perimeterXErrorHandler.executeRequest(
            { api.acceptTerms(request) },
            errorConverter
        )
    }

    suspend fun completeOnboarding() {
        perimeterXErrorHandler.executeRequest(
            { api.completeOnboarding(CompleteOnboardingRequest(Campaign.BLACK_FRIDAY_2023)) },
            errorConverter
        )
    }

    suspend fun fetchLocations(): ListLocationsResponse {
        return perimeterXErrorHandler.executeRequest(
            { api.getLocations() },
            errorConverter
        )
    }

    suspend fun fetchMasks(request: ListMasksRequest): ListMasksResponse {
        return perimeterXErrorHandler.executeRequest(
            { api.getMasks(request) },
            errorConverter
        )
    }

    suspend fun fetchUserProfile(): GetUserProfileResponse {
        return perimeterXErrorHandler.executeRequest(
            { api.getUserProfile() },
            errorConverter
        )
    }

    suspend fun updateUserProfile(request: UpdateUserProfileRequest): GetUserProfileResponse {
        // Answers with the same GetUserProfileResponse type that fetchUserProfile returns.
        return perimeterXErrorHandler.executeRequest(
            { api.updateUserProfile(request) },
            errorConverter
        )
    }
}
