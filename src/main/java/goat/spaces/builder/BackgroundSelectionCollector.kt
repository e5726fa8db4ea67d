/*
 * Collects emitted page indices and passes the background at that index in the list to the
 * selection callback; an index outside the list throws.
 */
package goat.spaces.builder

import goat.spaces.model.SpaceBackground
import kotlinx.coroutines.flow.FlowCollector

internal class BackgroundSelectionCollector(
    private val selectBackground: (SpaceBackground) -> Unit,
    private val backgrounds: List<SpaceBackground>
) : FlowCollector<Int> {
    override suspend fun emit(value: Int) {
        selectBackground(backgrounds[value])
    }
}
