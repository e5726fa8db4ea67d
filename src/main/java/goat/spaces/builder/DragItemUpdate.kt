/*
 * Applies one drag step to an item: moves, zooms and rotates a copy, recomputes its bounds and
 * drawer-hover flag, and writes bounds and item into shared references that the touch handler
 * reads when the gesture ends.
 */
package goat.spaces.builder

import androidx.compose.runtime.f2
import androidx.compose.ui.geometry.f
import androidx.compose.ui.geometry.h
import kotlin.jvm.internal.Ref

class DragItemUpdate(
    private val posChange: Long,
    private val zoom: Float,
    private val rotation: Float,
    private val drawerPosition: f2<h?>,
    private val draggableBounds: Ref.ObjectRef<h?>,
    private val draggable: Ref.ObjectRef<ItemState?>
): Function1<ItemState, ItemState> {

    override fun invoke(item: ItemState): ItemState {
        // Scale stays within 1..1/baseScaleFactor: with baseScaleFactor 0.25, scale 3 and zoom 2,
        // the product 6 is clamped to 4.
        val newDraggable = item.copy(
            position = f.t(item.position, posChange),
            scale = (item.scale * zoom).coerceIn(
                1f,
                1f / item.baseScaleFactor
            ),
            rotation = item.rotation + rotation
        )

        val drawerUpdate = drawerPosition
        val bounds = draggableBounds
        val newBounds = newDraggable.calculateBounds().also { bounds.element = it }
        val drawerPosition = drawerUpdate
        val dPos = drawerPosition.value
        // With no drawer position the item never counts as hovering.
        val isHoveringOverDrawer = dPos != null && f.p(newBounds.g()) > dPos.l()

        val updateHoveringDrawer = newDraggable.isHoveringOverDrawer != isHoveringOverDrawer
        var newDraggable1 = newDraggable
        // A second copy is made only when the hover flag actually changes.
        if (updateHoveringDrawer) {
            newDraggable1 = newDraggable.copy(
                isHoveringOverDrawer = isHoveringOverDrawer,
            )
        }
        newDraggable1.also { draggable ->
            this.draggable.element = draggable
        }
        return newDraggable1
    }
}
