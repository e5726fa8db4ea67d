/*
 * Holds the state of one space under construction as an immutable value. Every change returns a
 * new copy, so callers must keep the returned instance. recalculateZOrder reorders items so that
 * dragged ones sit above the rest.
 */
package goat.spaces.builder

import androidx.compose.ui.unit.IntSize
import goat.spaces.SpacesConfig
import goat.spaces.model.SpaceBackground
import java.util.UUID

data class SpaceState(
    val config: SpacesConfig,
    val size: IntSize,
    val background: SpaceBackground? = null,
    val soundEnabled: Boolean = false,
    val items: Map<String, ItemState> = emptyMap(),
    val published: Boolean = false,
    val debugLayers: Boolean = false,
    val serverId: String? = null,
    val localId: String = UUID.randomUUID().toString()
) {

    /**
     * The server id wins when set; otherwise the random local id made at construction is used.
     */
    val sid: String
        get() = serverId ?: localId

    fun canAddItem() =
        items.size < config.maxSpaceItemCount

    internal fun recalculateZOrder(): SpaceState {
        // if item is dragging, it should take higher z order

        // 1. split non dragging and dragging

        val non = mutableListOf<ItemState>()
        val dragging = mutableListOf<ItemState>()

        items.values.forEach { i ->
            if (i.isBeingDragged()) {
                dragging += i
            } else {
                non += i
            }
        }

        // Still items get z values 0..n-1 and dragged items come after them, so three still items
        // and one dragged item give z values 0, 1, 2 and 3. Items are re-keyed by their own sid.
        val newItems = (non.mapIndexed { index, itemState ->
            itemState.copy(z = index.toFloat())
        } + dragging.mapIndexed { index, itemState ->
            itemState.copy(z = (non.size + index).toFloat())
        }).associateBy { it.sid }

        return copy(items = newItems)
    }

    fun updateItem(id: String, block: (ItemState) -> ItemState): SpaceState {
        // This throws if the id is absent. The item is stored back under the same key.
        val found = items[id]!!
        val new = block(found)
        return copy(items = items + (id to new))
    }

}
