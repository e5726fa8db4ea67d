/*
 * Retrofit interface that maps each spaces backend endpoint to a suspend function returning the
 * decoded response message. Paths are relative to the base URL of the Retrofit instance that
 * builds it, and SpacesServiceProvider hands that instance out. Request messages go out as bodies,
 * and identifiers go out as path segments or query parameters. The calls cover reading spaces,
 * groups, likes and bucket items, creating and editing space items, and uploading media for a
 * share video.
 */
package com.nortevan.spaces

import com.nortevan.protos.buying.spaces.api.v1.AddItemsToBucketRequest
import com.nortevan.protos.buying.spaces.api.v1.AddItemsToBucketResponse
import com.nortevan.protos.buying.spaces.api.v1.CreateSpaceItemRequest
import com.nortevan.protos.buying.spaces.api.v1.CreateSpaceItemResponse
import com.nortevan.protos.buying.spaces.api.v1.CreateSpaceRequest
import com.nortevan.protos.buying.spaces.api.v1.CreateSpaceResponse
import com.nortevan.protos.buying.spaces.api.v1.DeleteSpaceItemResponse
import com.nortevan.protos.buying.spaces.api.v1.GetActiveGroupResponse
import com.nortevan.protos.buying.spaces.api.v1.GetActiveSpacesCountByUserResponse
import com.nortevan.protos.buying.spaces.api.v1.GetSpaceResponse
import com.nortevan.protos.buying.spaces.api.v1.LikeSpaceResponse
import com.nortevan.protos.buying.spaces.api.v1.ListBucketItemsResponse
import com.nortevan.protos.buying.spaces.api.v1.ListGroupsByGroupIDsRequest
import com.nortevan.protos.buying.spaces.api.v1.ListGroupsByGroupIDsResponse
import com.nortevan.protos.buying.spaces.api.v1.ListGroupsResponse
import com.nortevan.protos.buying.spaces.api.v1.ListLikesResponse
import com.nortevan.protos.buying.spaces.api.v1.ListRandomGroupItemsResponse
import com.nortevan.protos.buying.spaces.api.v1.ListSpacesByUserAndGroupResponse
import com.nortevan.protos.buying.spaces.api.v1.ListSpacesByUserResponse
import com.nortevan.protos.buying.spaces.api.v1.UpdateSpaceBackgroundRequest
import com.nortevan.protos.buying.spaces.api.v1.UpdateSpaceBackgroundResponse
import com.nortevan.protos.buying.spaces.api.v1.UpdateSpaceItemPlacementRequest
import com.nortevan.protos.buying.spaces.api.v1.UpdateSpaceItemPlacementResponse
import com.nortevan.protos.buying.spaces.api.v1.UpdateSpaceItemTextRequest
import com.nortevan.protos.buying.spaces.api.v1.UpdateSpaceItemTextResponse

import okhttp3.MultipartBody
import okhttp3.RequestBody

import retrofit2.http.Body
import retrofit2.http.DELETE
import retrofit2.http.GET
import retrofit2.http.Multipart
import retrofit2.http.PATCH
import retrofit2.http.POST
import retrofit2.http.Part
import retrofit2.http.Path
import retrofit2.http.Query

interface SpacesService {
    /**
     * Retrofit leaves pagination_token out of the URL when the argument is null, so a null token
     * sends the request without that parameter.
     */
    @GET("spaces/list_by_user")
    suspend fun listSpacesByUser(@Query("pagination_token") paginationToken: String?): ListSpacesByUserResponse

    @GET("spaces/get_active_spaces_count_by_user")
    suspend fun getActiveSpacesCountByUser(): GetActiveSpacesCountByUserResponse

    /**
     * spaceId is URL-encoded into the path segment, so for id "abc" the request is GET spaces/abc.
     */
    @GET("spaces/{spaceId}")
    suspend fun getSpace(@Path("spaceId") spaceId: String): GetSpaceResponse

    @GET("spaces/list_by_user_and_group")
    suspend fun listSpacesByUserAndGroup(@Query("group_id") groupId: String): ListSpacesByUserAndGroupResponse

    @GET("spaces/list_likes")
    suspend fun getSpaceLikes(@Query("space_id") spaceId: String): ListLikesResponse

    /**
     * The request message is serialized as the body by whichever converter the Retrofit instance
     * is configured with.
     */
    @POST("spaces")
    suspend fun createSpace(@Body requestBody: CreateSpaceRequest): CreateSpaceResponse

    @POST("spaces/space_items")
    suspend fun createSpaceItem(@Body requestBody: CreateSpaceItemRequest): CreateSpaceItemResponse

    @POST("spaces/bucket_items")
    suspend fun addItemsToBucket(@Body requestBody: AddItemsToBucketRequest): AddItemsToBucketResponse

    /**
     * Takes both a path id and a body; for item "42" the URL is
     * spaces/space_items/42/update_placement.
     */
    @PATCH("spaces/space_items/{itemId}/update_placement")
    suspend fun updateSpaceItemPlacement(
        @Path("itemId") itemId: String,
        @Body requestBody: UpdateSpaceItemPlacementRequest
    ): UpdateSpaceItemPlacementResponse

    @PATCH("spaces/space_items/{itemId}/update_text")
    suspend fun updateSpaceItemText(
        @Path("itemId") itemId: String,
        @Body requestBody: UpdateSpaceItemTextRequest
    ): UpdateSpaceItemTextResponse

    /**
     * Multipart request: input is sent as a prebuilt part that carries its own headers, and
     * background is sent as a part named background. Unlike the other calls, its path sits outside
     * the spaces prefix.
     */
    @Multipart
    @POST("go-video/generate-bf21-video")
    suspend fun generateSpacesShareVideo(
        @Part input: MultipartBody.Part,
        @Part("background") background: RequestBody
    ): ShareVideoResponse

    @PATCH("spaces/{spaceId}/update_background")
    suspend fun updateSpaceBackground(
        @Path("spaceId") spaceId: String,
        @Body requestBody: UpdateSpaceBackgroundRequest
    ): UpdateSpaceBackgroundResponse

    /**
     * Sends no body; only the item id in the path identifies what is removed.
     */
    @DELETE("spaces/space_items/{itemId}")
    suspend fun deleteSpaceItem(@Path("itemId") itemId: String): DeleteSpaceItemResponse

    @GET("spaces/groups")
    suspend fun listGroups(): ListGroupsResponse

    @GET("spaces/active_group")
    suspend fun getActiveGroup(): GetActiveGroupResponse

    /**
     * quantity is a Long sent as its decimal string, for example group_id=g1&quantity=5.
     */
    @GET("spaces/groups/random_items")
    suspend fun getRandomGroupItemsList(
        @Query("group_id") groupId: String,
        @Query("quantity") quantity: Long
    ): ListRandomGroupItemsResponse

    @GET("spaces/bucket_items")
    suspend fun getBucketList(
        @Query("group_id") groupId: String
    ): ListBucketItemsResponse

    /**
     * Uses POST with a body to send the list of group ids instead of query parameters.
     */
    @POST("spaces/list-groups-by-ids")
    suspend fun listGroupsByIds(
        @Body request: ListGroupsByGroupIDsRequest
    ): ListGroupsByGroupIDsResponse

    /**
     * Sends no body; the path parameter is named id here rather than spaceId.
     */
    @POST("spaces/{id}/like")
    suspend fun likeSpace(@Path("id") spaceId: String): LikeSpaceResponse
}
