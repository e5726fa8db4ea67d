/*
 * Implements SpacesRequester by forwarding each call to a SpacesService built from the injected
 * Ktorfit instance, returning the decoded responses unchanged. Publishing a space and deleting an
 * item are the two calls reduced to a Boolean, taken from whether the HTTP status falls in the 2xx
 * success range.
 */
package goat.spaces

import de.jensklingenberg.ktorfit.Ktorfit
import io.ktor.http.isSuccess

class SpacesRequesterImpl(
    ktorfit: Ktorfit
) : SpacesRequester {
    /**
     * Built once per requester, so every call reuses the same service.
     */
    private val api = ktorfit.createSpacesService()
    override suspend fun createSpace(requestBody: CreateSpaceRequest) = api.createSpace(requestBody)
    override suspend fun listSpaces(groupId: String) = api.listSpaces(groupId)
    /**
     * A 204 reply gives true and a 404 gives false.
     */
    override suspend fun publishSpace(spaceId: String) = api.publishSpace(spaceId).status.isSuccess()
    override suspend fun getSpace(
        spaceId: String,
        requestBody: GetSpaceRequest,
    ) = api.getSpace(
        spaceId = spaceId
    )

    /**
     * The space id in the URL is read from the request body itself, so the body must name the
     * target space.
     */
    override suspend fun createSpaceItem(requestBody: CreateSpaceItemRequest) = api.createSpaceItem(requestBody.spaceId, requestBody)
    override suspend fun updateSpaceItemText(
        spaceItemId: String,
        requestBody: UpdateSpaceItemTextRequest
    ) = api.updateSpaceItemText(spaceItemId, requestBody)


    override suspend fun listSpaces() = api.listSpaces()

    override suspend fun updateSpaceBackground(
        spaceId: String,
        requestBody: UpdateSpaceBackgroundRequest,
    ) = api.updateSpaceBackground(spaceId, requestBody)

    override suspend fun updateSpaceItemPlacement(
        spaceItemId: String,
        requestBody: UpdateSpaceItemPlacementRequest
    ) = api.updateSpaceItemPlacement(spaceItemId, requestBody)

    override suspend fun deleteSpaceItem(spaceItemId: String): Boolean = api.deleteSpaceItem(spaceItemId).status.isSuccess()
}
