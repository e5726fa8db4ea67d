/*
 * Holds one space as an immutable snapshot of its config, background, flags, ids and items keyed
 * by effectiveId. Each change returns a copy: withUpdatedItem inserts or replaces one item, and
 * withReorderedItems renumbers z.
 */
package com.nortevan.spaces.builder

import com.nortevan.spaces.builder.model.SpaceBackground
import java.util.UUID

internal data class SpaceState(
    val config: SpacesConfig,
    val size: Pair<Int, Int>? = null,
    val background: SpaceBackground? = null,
    val stepAndRepeatTextBackgrounds: List<SpaceBackground.StepAndRepeatText> = emptyList(),
    val soundEnabled: Boolean = false,
    val items: Map<String, ItemState> = emptyMap(),
    val published: Boolean = false,
    val debugLayers: Boolean = false,
    val serverId: String? = null,
    val localId: String = UUID.randomUUID().toString(),
    val productFilters: Map<AllowedFilter, Boolean>,
) {
    /**
     * False once the item count reaches maxSpaceItemCount, so a limit of 10 with nine items still
     * allows one more.
     */
    fun hasCapacity() = items.size < config.maxSpaceItemCount
    /**
     * copy() carries localId over, so the fallback id stays stable until serverId is set.
     */
    val serverOrLocalId: String get() = serverId ?: localId

    // Items being dragged go last; every item gets a fresh order index.
    fun withReorderedItems(): SpaceState {
        val (dragging, nonDragging) = items.values.partition { it.hasDragPointer }
        // For three resting items and one dragged item, z becomes 0, 1, 2 and then 3.
        val items = nonDragging.mapIndexed { index, item -> item.copy(z = index.toFloat()) } +
                dragging.mapIndexed { index, item -> item.copy(z = (nonDragging.size + index).toFloat()) }
        return copy(items = items.associateBy { it.effectiveId })
    }

    /**
     * The map addition replaces any entry with the same effectiveId and adds it otherwise, without
     * checking capacity.
     */
    fun withUpdatedItem(updatedItem: ItemState) = copy(
        items = this.items + (updatedItem.effectiveId to updatedItem)
    )
}
