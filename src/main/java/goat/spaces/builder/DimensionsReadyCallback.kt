/*
 * Turns an onSizeChanged size into a width, height and density call.
 */
package goat.spaces.builder

import androidx.compose.runtime.State
import androidx.compose.ui.unit.Density
import androidx.compose.ui.unit.IntSize

internal class DimensionsReadyCallback(
  private val onSpaceDimensionsReady: (Int, Int, Density) -> Unit,
  private val density: State<Density>,
) : (IntSize) -> Unit {
  override fun invoke(size: IntSize) {
    // Reads density.value on each call, so the latest density is passed.
    onSpaceDimensionsReady(size.width, size.height, density.value)
  }
}
