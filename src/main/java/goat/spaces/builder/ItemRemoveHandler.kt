/*
 * Performs long-press haptic feedback and then removes the item by its sid, so the feedback always
 * comes before the removal callback.
 */
package goat.spaces.builder

import androidx.compose.ui.hapticfeedback.HapticFeedback
import androidx.compose.ui.hapticfeedback.HapticFeedbackType

internal class ItemRemoveHandler(
    private val haptics: HapticFeedback,
    private val removeItem: (String) -> Unit
) : (String) -> Unit {
    override fun invoke(sid: String) {
        haptics.performHapticFeedback(HapticFeedbackType.LongPress)
        removeItem(sid)
    }
}
