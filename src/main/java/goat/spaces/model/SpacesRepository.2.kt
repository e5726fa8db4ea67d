/*
 * Keeps an in-memory cache of spaces keyed by id and pushes edits to a remote service through
 * SpacesRequester. getSpace and listSpaces fill the cache from the server unless a cached copy can
 * be returned; listSpaces first looks up the active group through GroupRequester. updateSpace
 * compares the given SpaceInfo with the cached one and sends only what differs: it creates the
 * space if needed, updates the background, creates or updates each item and then deletes dropped
 * items. publishSpace and updateSpace turn errors into Result failures but let coroutine
 * cancellation through. Saving a space does not write the saved state back into the cache.
 */
package goat.spaces.model

import androidx.compose.runtime.mutableStateMapOf
import goat.spaces.Background
import goat.spaces.CreateSpaceItemRequest
import goat.spaces.CreateSpaceRequest
import goat.spaces.Font
import goat.spaces.GetSpaceRequest
import goat.spaces.GroupRequester
import goat.spaces.Mask
import goat.spaces.MediaAsset
import goat.spaces.Placement
import goat.spaces.ProductTemplateSpaceItemRequest
import goat.spaces.SpacesRequester
import goat.spaces.Text
import goat.spaces.UpdateSpaceBackgroundRequest
import goat.spaces.UpdateSpaceItemPlacementRequest
import goat.spaces.UpdateSpaceItemTextRequest
import java.util.concurrent.CancellationException

class SpacesRepository(
    private val groupRequester: GroupRequester,
    private val spacesRequester: SpacesRequester,
) {
    /**
     * Compose snapshot map, so composables reading it recompose when it changes. Only getSpace and
     * listSpaces write to it, and updateSpaceUnsafely reads it as the baseline for its comparison.
     */
    private val spaces = mutableStateMapOf<String, SpaceInfo>()

    /**
     * A non-empty itemId marks an item that already exists on the server, so only its changed
     * parts are sent. An empty itemId marks a new item, which is created.
     */
    private suspend fun updateSpaceItemUnsafely(
        item: SpaceItemInfo,
        spaceId: String = item.spaceId,
    ) {
        if (item.itemId.isNotEmpty()) {
            // Despite its name, this holds the cached copy. If the space or item is not in the
            // cache, it returns without any request, so such an item is neither updated nor
            // created.
            val newItem = spaces[spaceId]
                ?.items
                ?.find { it.itemId == item.itemId }
                ?: return

            // If any one of the six fields differs, the whole placement is sent. For example, if
            // only x moves from 10 to 12, the request still carries all six values.
            if (item.x != newItem.x
                || item.y != newItem.y
                || item.z != newItem.z
                || item.rotation != newItem.rotation
                || item.scaleHeight != newItem.scaleHeight
                || item.aspectRatio != newItem.aspectRatio
            ) {
                val placement = Placement(
                    x = item.x,
                    y = item.y,
                    scaleHeight = item.scaleHeight,
                    rotation = item.rotation,
                    z = item.z,
                    aspectRatio = item.aspectRatio,
                )

                val request = UpdateSpaceItemPlacementRequest(
                    id = item.itemId,
                    placement = placement,
                )

                spacesRequester.updateSpaceItemPlacement(
                    spaceItemId = item.itemId,
                    requestBody = request,
                )
            }

            // A text update is sent only when both the new and the cached item are Text and their
            // text values are unequal. A placement change and a text change on one item produce
            // two separate requests.
            if (item is SpaceItemInfo.Text
                && newItem is SpaceItemInfo.Text
                && item.text != newItem.text
            ) {
                // The font is stored as an index into Font.values(). An index outside that range
                // throws, and updateSpace returns that as a failure.
                val text = Text(
                    text = item.text.text,
                    font = Font.values()[item.text.font],
                    fontSize = item.text.fontSize,
                    color = item.text.color,
                )

                val request = UpdateSpaceItemTextRequest(
                    id = item.itemId,
                    placement = text,
                )

                spacesRequester.updateSpaceItemText(
                    spaceItemId = item.itemId,
                    requestBody = request,
                )
            }

            // Returning here stops an existing item from falling through to the creation path
            // below.
            return
        }

        val placement = Placement(
            x = item.x,
            y = item.y,
            rotation = item.rotation,
            z = item.z,
            scaleHeight = item.scaleHeight,
            aspectRatio = item.aspectRatio,
        )

        // The when covers the three item kinds. Each kind gets the same placement plus one payload
        // that matches its kind.
        val request = when (item) {
            is SpaceItemInfo.Mask -> CreateSpaceItemRequest(
                spaceId = spaceId,
                placement = placement,
                mask = Mask(
                    slug = item.slug,
                    modelUrl = item.modelUrl,
                    imageUrl = item.imageUrl,
                ),
            )

            is SpaceItemInfo.Product -> CreateSpaceItemRequest(
                spaceId = spaceId,
                placement = placement,
                productTemplateSpaceItemRequest = ProductTemplateSpaceItemRequest(
                    productTemplateSlug = item.product.slug,
                ),
            )

            is SpaceItemInfo.Text -> CreateSpaceItemRequest(
                spaceId = spaceId,
                placement = placement,
                text = Text(
                    text = item.text.text,
                    font = Font.values()[item.text.font],
                    fontSize = item.text.fontSize,
                    color = item.text.color,
                ),
            )
        }

        // The response is not read, so the new item's id is not recorded anywhere.
        spacesRequester.createSpaceItem(request)
    }

    /**
     * Returns the space's id, which is the server-assigned id when the space was just created.
     */
    private suspend fun updateSpaceUnsafely(spaceInfo: SpaceInfo): String {
        // An empty id means the space does not exist on the server yet, so it is created first and
        // the rest of the method works with the returned id.
        val updatedSpaceInfo = if (spaceInfo.id.isEmpty()) {
            val request = CreateSpaceRequest(
                deviceWidth = spaceInfo.deviceWidth,
                deviceHeight = spaceInfo.deviceHeight,
                groupId = spaceInfo.groupId,
                background = Background(
                    asset = MediaAsset(
                        videoUrl = spaceInfo.background.videoUrl,
                        imageUrl = spaceInfo.background.imageUrl,
                    ),
                ),
            )

            val response = spacesRequester.createSpace(requestBody = request)

            spaceInfo.copy(
                id = response.data.id,
            )
        } else {
            spaceInfo
        }

        // For a space created just above, the new id is not in the cache, so oldSpaceInfo is null.
        // No background update or item deletion follows in that case.
        val oldSpaceInfo = spaces[updatedSpaceInfo.id]

        val oldSpaceItems = oldSpaceInfo
            ?.items
            .orEmpty()

        // The background is updated only for a cached space whose background changed.
        if (oldSpaceInfo != null && oldSpaceInfo.background != updatedSpaceInfo.background) {
            val request = UpdateSpaceBackgroundRequest(
                id = updatedSpaceInfo.id,
                updatedSpaceInfo.background.run {
                    // This reads spaceInfo rather than the receiver, but the two backgrounds are
                    // equal because copy only changed the id.
                    Background(
                        asset = MediaAsset(
                            videoUrl = spaceInfo.background.videoUrl,
                            imageUrl = spaceInfo.background.imageUrl,
                        ),
                    )
                },
            )

            spacesRequester.updateSpaceBackground(
                spaceId = updatedSpaceInfo.id,
                requestBody = request,
            )
        }

        // Items are matched by itemId, and this list is computed before any requests run. A cached
        // item whose id is absent from the new list gets deleted.
        val removedItems = oldSpaceItems.filter { oldItem ->
            updatedSpaceInfo.items.none { newItem -> newItem.itemId == oldItem.itemId }
        }

        updatedSpaceInfo.items.forEach { item ->
            updateSpaceItemUnsafely(
                item = item,
                spaceId = updatedSpaceInfo.id,
            )
        }

        // Deletions run after all creates and updates. A failing request stops the sequence, and
        // the requests already sent stay applied.
        removedItems.forEach { item ->
            spacesRequester.deleteSpaceItem(spaceItemId = item.itemId)
        }

        return updatedSpaceInfo.id
    }

    /**
     * Unless skipCache is true, a cached space is returned with no network call.
     */
    suspend fun getSpace(spaceId: String, skipCache: Boolean = false): SpaceInfo {
        if (!skipCache) {
            spaces[spaceId]?.let {
                return it
            }
        }

        val response = spacesRequester.getSpace(
            spaceId = spaceId,
            requestBody = GetSpaceRequest(id = spaceId),
        )

        // Throws IllegalStateException when the response has no data. This function does not catch
        // it.
        val data = response.data ?: error("couldn't fetch space")

        val spaceInfo = SpaceInfo(
            id = data.id,
            deviceWidth = data.deviceWidth,
            deviceHeight = data.deviceHeight,
            userId = data.userId,
            groupId = data.groupId,
            background = SpaceBackgroundInfo(
                videoUrl = data.background.asset.videoUrl,
                imageUrl = data.background.asset.imageUrl,
            ),
            published = data.published,
            items = data.items.orEmpty().map { it.toSpaceItemInfo() },
        )

        // The space is cached under the requested spaceId, not under data.id.
        spaces[spaceId] = spaceInfo

        return spaceInfo
    }

    suspend fun listSpaces(skipCache: Boolean = false): List<SpaceInfo> {
        if (!skipCache) {
            // Returns whatever is cached, which is empty if nothing has been loaded yet.
            return spaces.values.toList()
        }

        // The cache is cleared before the fetch, so if a request below throws, the cache stays
        // empty.
        spaces.clear()

        val activeGroup = groupRequester.getActiveGroup().data

        // A null data field is treated as no spaces.
        val list = spacesRequester.listSpaces(groupId = activeGroup.id).data ?: emptyList()

        list.forEach { item ->
            spaces[item.id] = SpaceInfo(
                id = item.id,
                deviceWidth = item.deviceWidth,
                deviceHeight = item.deviceHeight,
                userId = item.userId,
                groupId = item.groupId,
                background = SpaceBackgroundInfo(
                    videoUrl = item.background.asset.videoUrl,
                    imageUrl = item.background.asset.imageUrl,
                ),
                published = item.published,
                items = item.items.orEmpty().map { it.toSpaceItemInfo() },
            )
        }

        // The result is built from the map's values, so spaces cached before this call are not
        // included because the map was cleared.
        return spaces.values.toList()
    }

    suspend fun publishSpace(spaceId: String): Result<Boolean> {
        return try {
            val response = spacesRequester.publishSpace(spaceId = spaceId)
            Result.success(response)
        } catch (exception: Exception) {
            // Cancellation is rethrown so the caller's coroutine stops instead of getting a
            // failure value.
            if (exception is CancellationException) throw exception
            Result.failure(exception)
        }
    }

    suspend fun updateSpace(spaceInfo: SpaceInfo): Result<String> {
        return try {
            // On success, the Result carries the id of the space that was updated or created.
            Result.success(updateSpaceUnsafely(spaceInfo))
        } catch (exception: Exception) {
            if (exception is CancellationException) throw exception
            Result.failure(exception)
        }
    }
}
