/*
 * Pairs a loading flag with an optional space. updateSpace applies the change only when a space
 * exists and otherwise returns this.
 */
package goat.spaces.builder

data class SpacesState(
    val isLoading: Boolean,
    val space: SpaceState?
) {

    fun updateSpace(block: (SpaceState) -> SpaceState): SpacesState {
        return if (space != null) {
            copy(space = block(space))
        } else {
            this
        }
    }
}
