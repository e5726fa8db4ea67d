/*
 * Runs one touch gesture on the first listed item: each pointer event becomes a DragItemUpdate
 * through updateItem; afterwards, if there is an item, a DropItemUpdate is applied, the item is
 * removed or may be reported as added, and pager scrolling is re-enabled. Shared references carry
 * the latest item and bounds from the drag steps to the drop step.
 */
package goat.spaces.builder

import androidx.compose.foundation.gestures.awaitFirstDown
import androidx.compose.foundation.gestures.e0
import androidx.compose.foundation.gestures.i
import androidx.compose.runtime.f2
import androidx.compose.ui.geometry.h
import androidx.compose.ui.input.pointer.c
import androidx.compose.ui.input.pointer.p
import androidx.compose.ui.input.pointer.y
import com.google.accompanist.pager.g
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.CoroutineScope

suspend fun c.runTouchHandler(
    draggables: List<ItemState>,
    setDebugOverlay: (h?) -> Unit,
    updateItem: (sid: String, update: (ItemState) -> ItemState) -> Unit,
    drawerPosition: f2<h?>,
    removeItem: (String) -> Unit,
    productAddedToSpace: (ItemState) -> Unit,
    pagerState: g,
    coroutineScope: CoroutineScope,
) {
    val draggable = Ref.ObjectRef<ItemState?>().also {
        it.element = draggables.firstOrNull()
    }
    val draggableBounds = Ref.ObjectRef<h?>()

    // A drag already in progress keeps its recorded pointer; otherwise the handler waits for a new
    // unconsumed press.
    val pressId = draggable.element?.dragPointer?.g() ?: awaitFirstDown(requireUnconsumed = true).e()

    val plt = Ref.ObjectRef<y?>().also { pointerInput ->
        pointerInput.element = i.b(this, pressId)
    }
    setDebugOverlay(null)
    while (plt.element?.g() == true) {
        val debug = p.j(plt.element!!)

        if (draggable.element != null) {
            val posChange = debug
            val pressId = F0()
            val rotationR = e0.d(pressId)
            val zoom = e0.e(pressId)

            updateItem(draggable.element!!.sid, DragItemUpdate(posChange, zoom, rotationR, drawerPosition, draggableBounds, draggable))
        }
        plt.element = i.b(this, plt.element!!.e())
    }
    draggable.element?.also { draggable ->
        val hasDropped = if (draggable.mask == null && plt.element != null) {
            draggableBounds.element?.let { setDebugOverlay(it) }
            draggable.isHoveringOverDrawer
        } else false

        updateItem(draggable.sid, DropItemUpdate(hasDropped))

        // Items fresh from the drawer that are not dropped are reported as added to the space.
        if (hasDropped) removeItem(draggable.sid) else if (draggable.freshFromDrawer) productAddedToSpace(draggable)
        pagerState.enableScrolling(
            scope = coroutineScope
        )
    }
}
