/*
 * Builds a SpacesConfig for either the active group or a given group id, caching groups and their
 * mask data in Compose snapshot state maps keyed by group id. Each public call first resolves a
 * Group, from the cache or from GroupRequester, and then spacesConfigForGroup combines the
 * mapper's backgrounds, the cached mask data, a product search for the group's collection slug and
 * the item limit. Passing skipCache refetches the group, remaps its mask and overwrites the cached
 * entries.
 */
package goat.spaces

import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateMapOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.setValue

import goat.spaces.model.MaskData
import goat.spaces.model.ProductDataMapper

import garvizo.logging.Logger

import java.util.concurrent.CancellationException

class SpacesConfigRepository constructor(
    private val groupRequester: GroupRequester,
    private val productItemRepository: ProductItemRepository,
    private val productDataMapper: ProductDataMapper,
) {
    /**
     * Id of the last active group fetched. Only currentSpacesConfig sets it, and fetchGroup reads
     * it to choose getActiveGroup over listGroups.
     */
    private var activeGroupId by mutableStateOf<String?>(null)

    private val groups = mutableStateMapOf<String, Group>()

    private val maskData = mutableStateMapOf<String, MaskData>()

    suspend fun currentSpacesConfig(skipCache: Boolean = false): SpacesConfig? {
        val group = with(activeGroupId) {
            // Inside with, this is activeGroupId. The cache is used only when an id is known, that
            // id is in groups, and skipCache is false.
            if (!skipCache && this != null && this in groups) {
                groups[this]
            } else {
                try {
                    groupRequester.getActiveGroup().data.also {
                        groups[it.id] = it
                        activeGroupId = it.id
                    }
                } catch (e: Exception) {
                    // Cancellation is rethrown so the calling coroutine still cancels. Any other
                    // failure is logged and yields null instead of a config.
                    if (e is CancellationException) throw e

                    Logger.error(
                        msg = "thrown fetching active Group",
                        t = e,
                    )

                    null
                }
            }
        }

        return if (group == null) {
            null
        } else {
            spacesConfigForGroup(group, skipCache = skipCache)
        }
    }

    suspend fun spacesConfigForGroupId(
        groupId: String,
        skipCache: Boolean = false,
    ): SpacesConfig? {
        val group = fetchGroup(groupId, skipCache) ?: return null

        return spacesConfigForGroup(group, skipCache = skipCache)
    }

    /**
     * Requester exceptions reach the caller here. After a refetch the result is looked up by
     * groupId, so if getActiveGroup returns a group with a different id, the call returns the
     * earlier cached entry or null.
     */
    private suspend fun fetchGroup(
        groupId: String,
        skipCache: Boolean = false,
    ): Group? {
        if (!skipCache && groups[groupId] != null) {
            return groups[groupId]
        }

        if (groupId == activeGroupId) {
            groupRequester.getActiveGroup().data.also {
                groups[it.id] = it
                return groups[groupId]
            }
        }

        // Null list data becomes an empty list, and every listed group is merged into the cache.
        // An id that is not in the list returns null.
        groupRequester.listGroups().data.orEmpty().also { groupsList ->
            groups.putAll(groupsList.associateBy { it.id })
            return groups[groupId]
        }
    }

    private suspend fun maskDataForGroup(
        group: Group,
        skipCache: Boolean = false,
    ): MaskData {
        // Mask data is cached per group id. With skipCache it is remapped through groupMask and
        // the entry is overwritten.
        if (!skipCache && maskData[group.id] != null) {
            return maskData[group.id]!!
        } else {
            productDataMapper.groupMask(group.mask).also {
                maskData[group.id] = it
                return it
            }
        }
    }

    private suspend fun spacesConfigForGroup(
        group: Group,
        skipCache: Boolean = false,
    ): SpacesConfig {
        val groupId = group.id
        // Only the mask is cached. Backgrounds and the product search are requested again on every
        // call.
        val groupBackgrounds = productDataMapper.groupBackgrounds(group)
        val groupMask = maskDataForGroup(group, skipCache = skipCache)
        val productSearch =
            productItemRepository.groupProductSearch(group.collectionSlug)
        val maximumSpaceItems = group.maximumSpaceItems.toInt()

        return SpacesConfig(
            groupId = groupId,
            backgrounds = groupBackgrounds,
            maskData = groupMask,
            productSearch = productSearch,
            maxSpaceItemCount = maximumSpaceItems,
        )
    }
}
