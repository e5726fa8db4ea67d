package goat.spaces.builder

import androidx.compose.runtime.MutableState
import androidx.compose.ui.geometry.h

/**
 * Null is stored as is, and any non-null value replaces the previous one.
 */
internal class DebugOverlayUpdater(private val debugOverlayState: MutableState<h?>) : (h?) -> Unit {
    override fun invoke(overlay: h?) {
        debugOverlayState.value = overlay
    }
}
