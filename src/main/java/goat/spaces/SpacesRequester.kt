/*
 * Declares the suspend backend operations for spaces and their items: listing all of the user's
 * spaces or only those in one group, creating and fetching a space, updating its background,
 * creating items, updating item text or placement, deleting items and publishing.
 */
package goat.spaces

interface SpacesRequester {
    suspend fun listSpaces(): ListSpacesByUserResponse

    suspend fun listSpaces(groupId: String): ListSpacesByUserAndGroupResponse

    suspend fun createSpace(requestBody: CreateSpaceRequest): CreateSpaceResponse

    suspend fun getSpace(
        spaceId: String,
        requestBody: GetSpaceRequest,
    ): GetSpaceResponse

    suspend fun updateSpaceBackground(
        spaceId: String,
        requestBody: UpdateSpaceBackgroundRequest,
    ): UpdateSpaceBackgroundResponse

    suspend fun createSpaceItem(requestBody: CreateSpaceItemRequest): CreateSpaceItemResponse

    suspend fun updateSpaceItemText(
        spaceItemId: String,
        requestBody: UpdateSpaceItemTextRequest,
    ): UpdateSpaceItemTextResponse

    suspend fun updateSpaceItemPlacement(
        spaceItemId: String,
        requestBody: UpdateSpaceItemPlacementRequest,
    ): UpdateSpaceItemPlacementResponse

    /**
     * Delete and publish report only a Boolean rather than a response object.
     */
    suspend fun deleteSpaceItem(spaceItemId: String): Boolean

    suspend fun publishSpace(spaceId: String): Boolean
}
