/*
 * Declares suspend operations for reading, liking and counting spaces and for loading groups by
 * id. SpacesByUserRepository calls listSpacesByUser with its stored token.
 */
package com.nortevan.spaces

import com.nortevan.protos.buying.spaces.api.v1.GetSpaceResponse
import com.nortevan.protos.buying.spaces.api.v1.LikeSpaceResponse
import com.nortevan.protos.buying.spaces.api.v1.ListLikesResponse
import com.nortevan.protos.buying.spaces.api.v1.ListSpacesByUserResponse

interface SpacesFetcher {
    suspend fun getSpace(spaceId: String): GetSpaceResponse
    /**
     * Null by default; a caller paging through results passes the token from the previous
     * response.
     */
    suspend fun listSpacesByUser(paginationToken: String? = null): ListSpacesByUserResponse
    suspend fun getSpaceLikes(spaceId: String): ListLikesResponse
    suspend fun likeSpace(spaceId: String): LikeSpaceResponse
    suspend fun getSpacesByGroupIds(groupIds: List<String>): List<SpaceGroup>

    suspend fun getActiveSpacesCountByUser(): SpacesActiveCountUser
    suspend fun getSpacesSummary(): SpacesActiveCountUser?
}
