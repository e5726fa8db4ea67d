/*
 * Pointer handling for one item: it waits for a press, samples the item image's pixel under it,
 * and ignores presses on fully transparent pixels. Otherwise it passes the down event to p.f,
 * waits for touch slop, and once it is passed reports the item's sid and the change through the
 * picked callback, then passes the change to p.g.
 */
package goat.spaces.builder

import androidx.compose.foundation.gestures.awaitFirstDown
import androidx.compose.foundation.gestures.awaitTouchSlopOrCancellation
import androidx.compose.runtime.State
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.input.pointer.PointerInputChange
import androidx.compose.ui.input.pointer.PointerInputScope
import androidx.compose.ui.input.pointer.p
import androidx.compose.ui.unit.IntOffset
import kotlin.math.roundToInt

internal class ItemPointerInputBlock(private val item: ItemState, private val currentOnItemPicked: State<(String, PointerInputChange) -> Unit>) : suspend (PointerInputScope) -> Unit {
    override suspend fun invoke(scope: PointerInputScope) {
        scope.awaitPointerEventScope {
            // requireUnconsumed = false lets a press that other handlers already consumed still
            // start a pick.
            var pointerInput = awaitFirstDown(requireUnconsumed = false)
            val position = pointerInput.position
            val size = IntOffset(position.x.roundToInt(), position.y.roundToInt())
            val gridPixels = IntArray(1)
            // Coordinates are clamped into the image, so a touch at x = -3 on a 100-pixel-wide
            // image samples column 0; with a null image the buffer stays 0, which reads as
            // transparent.
            item.image?.let { it.readPixels(gridPixels, size.x.coerceIn(0, it.width - 1), size.y.coerceIn(0, it.height - 1), 1, 1) }

            // Skip empty pixels
            if (Color(gridPixels[0]).alpha == 0.0f) return@awaitPointerEventScope

            p.f(pointerInput);
            val id = pointerInput.id

            // The callback is read from State when slop is passed, so the latest value is used
            // without restarting this block.
            awaitTouchSlopOrCancellation(id) { change, offset ->
                currentOnItemPicked.value.invoke(item.sid, change)
                p.g(change);
            }
        }
    }
}
