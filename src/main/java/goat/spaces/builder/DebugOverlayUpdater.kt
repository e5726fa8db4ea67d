/*
 * Wraps a mutable Compose state as a callback that writes each given rectangle, or null, into it.
 */
package goat.spaces.builder

import androidx.compose.runtime.MutableState
import androidx.compose.ui.geometry.Rect

internal class DebugOverlayUpdater(private val debugOverlayState: MutableState<Rect?>) : (Rect?) -> Unit {
    override fun invoke(overlay: Rect?) {
        debugOverlayState.value = overlay
    }
}
