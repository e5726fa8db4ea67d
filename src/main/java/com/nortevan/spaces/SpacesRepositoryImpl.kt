/*
 * Serves spaces data by forwarding each SpacesFetcher call to SpacesService inside
 * perimeterXErrorHandler.executeRequest, always handing it errorConverter, the Retrofit converter
 * from an error ResponseBody to ErrorResponse2. The class keeps no state beyond its three
 * constructor collaborators, so its methods need no call order. Most methods return the service's
 * protobuf responses unchanged; two map results to domain types, and getSpacesSummary adds a
 * 404-to-null rule on top of getActiveSpacesCountByUser.
 */
package com.nortevan.spaces

import com.zenvavex.goat.api2.PerimeterXHandler
import com.zenvavex.goat.api2.error.ErrorResponse2
import com.zenvavex.goat.api2.error.NetworkError
import com.nortevan.protos.buying.spaces.api.v1.GetSpaceResponse
import com.nortevan.protos.buying.spaces.api.v1.LikeSpaceResponse
import com.nortevan.protos.buying.spaces.api.v1.ListGroupsByGroupIDsRequest
import com.nortevan.protos.buying.spaces.api.v1.ListLikesResponse
import com.nortevan.protos.buying.spaces.api.v1.ListSpacesByUserResponse
import okhttp3.ResponseBody
import retrofit2.Converter

class SpacesRepositoryImpl(
    private val api: SpacesService,
    private val perimeterXErrorHandler: PerimeterXHandler,
    private val errorConverter: Converter<ResponseBody, ErrorResponse2>,
) : SpacesFetcher {

    override suspend fun getSpacesByGroupIds(groupIds: List<String>): List<SpaceGroup> {
        return perimeterXErrorHandler.executeRequest(
            {
                val result = api.listGroupsByIds(
                    ListGroupsByGroupIDsRequest(groupIds)
                )
                // Mapping runs inside the lambda, so a failure in toSpaceGroups is raised within
                // executeRequest, the same as a request failure.
                result.toSpaceGroups()
            }, errorConverter
        )
    }

    override suspend fun getSpacesSummary(): SpacesActiveCountUser? {
        return try {
            // Reuses the handled request, so the summary sees the same exceptions that direct
            // callers of getActiveSpacesCountByUser see.
            getActiveSpacesCountByUser()
        } catch (e: Exception) {
            // A 404 response yields no summary instead of an error
            if (e is NetworkError && e.errorCode == "404") {
                null
            } else {
                // Any other failure, including a NetworkError with a different errorCode, is
                // rethrown unchanged.
                throw e
            }
        }
    }

    override suspend fun getActiveSpacesCountByUser(): SpacesActiveCountUser {
        return perimeterXErrorHandler.executeRequest(
            {
                api.getActiveSpacesCountByUser().toSpacesActiveCount()
            }, errorConverter
        )
    }

    override suspend fun getSpace(spaceId: String): GetSpaceResponse {
        return perimeterXErrorHandler.executeRequest(
            {
                api.getSpace(spaceId)
            }, errorConverter
        )
    }

    override suspend fun getSpaceLikes(spaceId: String): ListLikesResponse {
        return perimeterXErrorHandler.executeRequest(
            {
                api.getSpaceLikes(spaceId)
            }, errorConverter
        )
    }

    override suspend fun likeSpace(spaceId: String): LikeSpaceResponse {
        return perimeterXErrorHandler.executeRequest(
            {
                api.likeSpace(spaceId)
            }, errorConverter
        )
    }

    /**
     * paginationToken is passed to the service as given, null included; the caller keeps the
     * paging position between calls.
     */
    override suspend fun listSpacesByUser(paginationToken: String?): ListSpacesByUserResponse {
        return perimeterXErrorHandler.executeRequest(
            {
                api.listSpacesByUser(paginationToken)
            }, errorConverter
        )
    }
}
