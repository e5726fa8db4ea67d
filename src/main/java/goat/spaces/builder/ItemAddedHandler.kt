/*
 * Handles an added item in three steps: it launches a coroutine that calls a() then I() on the
 * scaffold state, performs haptic feedback, and forwards the item to the callback.
 */
package goat.spaces.builder

import androidx.compose.material.e
import androidx.compose.ui.hapticfeedback.HapticFeedback
import androidx.compose.ui.hapticfeedback.HapticFeedbackType
import kotlinx.coroutines.launch

internal class ItemAddedHandler(
    private val coroutineScope: kotlinx.coroutines.CoroutineScope,
    private val haptics: HapticFeedback,
    private val productAddedToSpace: (ItemState) -> Unit,
    private val scaffoldState: e
) : (ItemState) -> Unit {
    override fun invoke(itemState: ItemState) {
        // launch returns at once, so the suspending call runs alongside the steps below and does
        // not delay the callback.
        coroutineScope.launch { scaffoldState.a().I() }
        haptics.performHapticFeedback(HapticFeedbackType.Companion.a())
        productAddedToSpace(itemState)
    }
}
