/*
 * Declares the Retrofit endpoints for spaces: reading and listing spaces, creating and publishing
 * them, changing a background, editing the items placed on a space, and handling likes. Each
 * method is a suspend function. Its path is resolved against the Retrofit base URL, @Path
 * arguments fill path segments, @Query arguments become query strings and @Body arguments are sent
 * as JSON. The list calls take a nullable pagination token, and Retrofit leaves a null @Query
 * value out of the URL, so passing null sends no pagination_token.
 */
package com.nortevan.spaces.api

import com.nortevan.spaces.api.request.CreateSpaceItemRequest
import com.nortevan.spaces.api.request.CreateSpaceRequest
import com.nortevan.spaces.api.request.UpdateSpaceBackgroundRequest
import com.nortevan.spaces.api.request.UpdateSpaceItemPlacementRequest
import com.nortevan.spaces.api.request.UpdateSpaceItemTextRequest
import com.nortevan.spaces.api.response.CreateSpaceItemResponse
import com.nortevan.spaces.api.response.CreateSpaceResponse
import com.nortevan.spaces.api.response.GetSpaceResponse
import com.nortevan.spaces.api.response.LikeSpaceResponse
import com.nortevan.spaces.api.response.ListLikesResponse
import com.nortevan.spaces.api.response.ListSpacesByGroupResponse
import com.nortevan.spaces.api.response.ListSpacesByUserAndGroupResponse
import com.nortevan.spaces.api.response.ListSpacesByUserResponse
import com.nortevan.spaces.api.response.UpdateSpaceBackgroundResponse
import com.nortevan.spaces.api.response.UpdateSpaceItemPlacementResponse
import com.nortevan.spaces.api.response.UpdateSpaceItemTextResponse
import retrofit2.http.Body
import retrofit2.http.DELETE
import retrofit2.http.GET
import retrofit2.http.PATCH
import retrofit2.http.POST
import retrofit2.http.Path
import retrofit2.http.Query

interface SpacesApiService {
    @GET("spaces/{spaceId}")
    suspend fun getSpace(
        @Path("spaceId") spaceId: String
    ): GetSpaceResponse

    @GET("spaces/list_by_user")
    suspend fun listSpacesByUser(
        @Query("pagination_token") paginationToken: String?
    ): ListSpacesByUserResponse

    @GET("spaces/list_by_user_and_group")
    suspend fun listSpacesByUserAndGroup(
        @Query("group_id") groupId: String,
        @Query("pagination_token") paginationToken: String?
    ): ListSpacesByUserAndGroupResponse

    /**
     * groupId goes into the path and listType is sent as an integer query value. For example,
     * groupId "g1", listType 2 and a null token request
     * spaces/list_by_group/g1?spaces_list_type=2.
     */
    @GET("spaces/list_by_group/{groupId}")
    suspend fun listSpacesByGroup(
        @Path("groupId") groupId: String,
        @Query("spaces_list_type") listType: Int,
        @Query("pagination_token") paginationToken: String?
    ): ListSpacesByGroupResponse

    @GET("spaces/get_active_spaces_count_by_user")
    suspend fun getActiveSpacesCountByUser(): Any

    @POST("spaces")
    suspend fun createSpace(
        @Body requestBody: CreateSpaceRequest
    ): CreateSpaceResponse

    /**
     * No result type is declared, so on success the call resumes with Unit and the reply body is
     * not mapped to a model, while Retrofit raises an HttpException for a non-2xx reply.
     */
    @POST("spaces/{spaceId}/publish")
    suspend fun publishSpace(
      @Path("spaceId") spaceId: String
    )

    @PATCH("spaces/{spaceId}/update_background")
    suspend fun updateSpaceBackground(
        @Path("spaceId") spaceId: String,
        @Body requestBody: UpdateSpaceBackgroundRequest
    ): UpdateSpaceBackgroundResponse

    /**
     * The path names no space, so any link between the new item and a space can come only from the
     * request body.
     */
    @POST("spaces/space_items")
    suspend fun createSpaceItem(
        @Body requestBody: CreateSpaceItemRequest
    ): CreateSpaceItemResponse

    /**
     * Text and placement are changed through separate PATCH endpoints keyed by the item id, so a
     * text update sends no placement data and a placement update sends no text.
     */
    @PATCH("spaces/space_items/{itemId}/update_text")
    suspend fun updateSpaceItemText(
        @Path("itemId") itemId: String,
        @Body requestBody: UpdateSpaceItemTextRequest
    ): UpdateSpaceItemTextResponse

    @PATCH("spaces/space_items/{itemId}/update_placement")
    suspend fun updateSpaceItemPlacement(
        @Path("itemId") itemId: String,
        @Body requestBody: UpdateSpaceItemPlacementRequest
    ): UpdateSpaceItemPlacementResponse

    @DELETE("spaces/space_items/{itemId}")
    suspend fun deleteSpaceItem(
        @Path("itemId") itemId: String
    )

    @POST("spaces/{id}/like")
    suspend fun likeSpace(@Path("id") spaceId: String): LikeSpaceResponse

    /**
     * Unlike likeSpace, this call sends the space id as the space_id query parameter instead of in
     * the path.
     */
    @GET("spaces/list_likes")
    suspend fun getSpaceLikes(@Query("space_id") spaceId: String): ListLikesResponse
}
