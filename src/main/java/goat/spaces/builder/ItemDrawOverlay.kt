/*
 * Fills the whole draw area with one color and never calls drawContent, so only that rectangle is
 * drawn.
 */
package goat.spaces.builder

import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.drawscope.ContentDrawScope

internal object ItemDrawOverlay : (ContentDrawScope) -> Unit {
    override fun invoke(scope: ContentDrawScope) {
        scope.drawRect(Color.Companion.f())
    }
}
