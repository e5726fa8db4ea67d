/*
 * Declares the HTTP endpoints for spaces, space items, share-video generation, buckets, groups and
 * random group items, from which Ktorfit generates the client. Each suspend method maps its
 * arguments onto the request: @Path values replace the matching placeholder, @Body is serialized
 * as the request body, and @Part values become multipart form parts. Most methods decode the reply
 * into a typed response; the two that return HttpResponse hand back the raw response so the caller
 * can check the status.
 */
package goat.spaces

import de.jensklingenberg.ktorfit.http.Body
import de.jensklingenberg.ktorfit.http.GET
import de.jensklingenberg.ktorfit.http.Multipart
import de.jensklingenberg.ktorfit.http.PATCH
import de.jensklingenberg.ktorfit.http.POST
import de.jensklingenberg.ktorfit.http.Part
import de.jensklingenberg.ktorfit.http.Path
import io.ktor.client.statement.HttpResponse
import io.ktor.http.content.PartData

interface SpacesService {
    @GET("/v1/spaces/user")
    suspend fun listSpaces(): ListSpacesByUserResponse

    /**
     * Overloads the user listing by parameter list; the URL differs only by the added group
     * segment.
     */
    @GET("/v1/spaces/user/group/{groupId}")
    suspend fun listSpaces(
        @Path("groupId")
        groupId: String
    ): ListSpacesByUserAndGroupResponse

    /**
     * The single itemId argument fills both {itemId} placeholders, so the same id sits in the
     * space and item positions.
     */
    @PATCH("/v1/spaces/{itemId}/items/{itemId}/placement")
    suspend fun updateSpaceItemPlacement(
        @Path("itemId")
        itemId: String,
        @Body
        requestBody: UpdateSpaceItemPlacementRequest
    ): UpdateSpaceItemPlacementResponse

    @POST("/v1/spaces")
    suspend fun createSpace(
        @Body
        requestBody: CreateSpaceRequest
    ): CreateSpaceResponse

    /**
     * Returns the raw response because the requester reads only its status.
     */
    @POST("/v1/spaces/{spaceId}/publish")
    suspend fun publishSpace(
        @Path("spaceId")
        spaceId: String
    ): HttpResponse


    @GET("/v1/spaces/{spaceId}")
    suspend fun getSpace(
        @Path("spaceId")
        spaceId: String
    ): GetSpaceResponse


    /**
     * As with placement, one itemId fills both placeholders.
     */
    @PATCH("/v1/spaces/{itemId}/items/{itemId}/text")
    suspend fun updateSpaceItemText(
        @Path("itemId")
        itemId: String,
        @Body
        requestBody: UpdateSpaceItemTextRequest
    ): UpdateSpaceItemTextResponse

    @POST("/v1/spaces/{spaceId}/items")
    suspend fun createSpaceItem(
        @Path("spaceId")
        spaceId: String,
        @Body
        requestBody: CreateSpaceItemRequest
    ): CreateSpaceItemResponse

    @PATCH("/v1/spaces/{spaceId}/background")
    suspend fun updateSpaceBackground(
        @Path("spaceId")
        spaceId: String,
        @Body
        requestBody: UpdateSpaceBackgroundRequest
    ): UpdateSpaceBackgroundResponse


    /**
     * One itemId fills both placeholders here too; the requester reads only the status.
     */
    @PATCH("v1/spaces/{itemId}/items/{itemId}")
    suspend fun deleteSpaceItem(
        @Path("itemId")
        itemId: String,
    ): HttpResponse

    /**
     * Sent as multipart form data; the background part is labeled backgroundId, while the input
     * part has no name in its annotation.
     */
    @Multipart
    @POST("v1/spaces-share-videos/generate")
    suspend fun generateSpacesShareVideo(
        @Part input: PartData,
        @Part("backgroundId") background: PartData
    ): SpacesVideoGenerationResponse

    @POST("/v1/bucket/add")
    suspend fun addItemsToBucket(
        @Body
        requestBody: AddItemsToBucketRequest
    ): AddItemsToBucketResponse

    @GET("/v1/bucket/user")
    suspend fun getActiveGroup(): GetActiveGroupResponse

    @GET("/v1/bucket/items/list/{groupId}")
    suspend fun getBucketList(
        @Path("groupId")
        groupId: String
    ): ListBucketItemsResponse

    @GET("/v1/groups")
    suspend fun listGroups(): ListGroupsResponse

    /**
     * quantity is written into the path as decimal text, for example 5 gives
     * /v1/random/items/{groupId}/5.
     */
    @GET("/v1/random/items/{groupId}/{quantity}")
    suspend fun getRandomGroupItemsList(
        @Path("groupId")
        groupId: String,
        @Path("quantity")
        quantity: Long
    ): ListRandomGroupItemsResponse
}
