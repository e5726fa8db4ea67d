/*
 * Layout callback that writes the element's bounds, measured relative to the root, into a shared
 * mutable state each time it is invoked.
 */
package goat.spaces.builder

import androidx.compose.runtime.MutableState
import androidx.compose.ui.geometry.Rect
import androidx.compose.ui.layout.LayoutCoordinates
import androidx.compose.ui.layout.boundsInRoot

/* package */ class CanvasPositionUpdater(
    private val canvasPosition: MutableState<Rect?>
) : (LayoutCoordinates) -> Unit {

    override fun invoke(it: LayoutCoordinates) {
        canvasPosition.value = it.boundsInRoot()
    }
}
