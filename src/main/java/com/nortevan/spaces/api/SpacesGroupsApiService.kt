/*
 * Declares the Retrofit endpoints for space groups: listing all groups, reading the active group
 * and one group's data, sampling random items from a group, and fetching groups by id. All calls
 * are suspend functions with paths relative to the Retrofit base URL.
 */
package com.nortevan.spaces.api

import com.nortevan.spaces.api.request.ListGroupsByGroupIDsRequest
import com.nortevan.spaces.api.response.GetActiveGroupResponse
import com.nortevan.spaces.api.response.GetGroupDataResponse
import com.nortevan.spaces.api.response.ListGroupsByGroupIDsResponse
import com.nortevan.spaces.api.response.ListGroupsResponse
import com.nortevan.spaces.api.response.ListRandomGroupItemsResponse
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Path
import retrofit2.http.Query

interface SpacesGroupsApiService {
    @GET("spaces/groups")
    suspend fun listGroups(): ListGroupsResponse

    @GET("spaces/active_group")
    suspend fun getActiveGroup(): GetActiveGroupResponse

    @GET("spaces/groups/{groupId}/data")
    suspend fun getGroupData(
        @Path("groupId") groupId: String
    ): GetGroupDataResponse

    /**
     * Both values go into the query, for example group_id=g1&quantity=5.
     */
    @GET("spaces/groups/random_items")
    suspend fun getRandomGroupItemsList(
        @Query("group_id") groupId: String,
        @Query("quantity") quantity: Int
    ): ListRandomGroupItemsResponse

    /**
     * The lookup is sent as a POST with a JSON body instead of query parameters, and this path
     * uses hyphens where the other paths use underscores.
     */
    @POST("spaces/list-groups-by-ids")
    suspend fun listGroupsByIds(
        @Body request: ListGroupsByGroupIDsRequest
    ): ListGroupsByGroupIDsResponse
}
