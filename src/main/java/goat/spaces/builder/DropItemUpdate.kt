/*
 * Ends a drag: the item stays in play only if it was and was not dropped, and its pointer, fresh
 * and hover flags are cleared.
 */
package goat.spaces.builder

class DropItemUpdate(
    private val hasDropped: Boolean
): Function1<ItemState, ItemState> {
    override fun invoke(current: ItemState): ItemState =
        current.copy(
            inPlay = !hasDropped && current.inPlay,
            dragPointer = null,
            freshFromDrawer = false,
            isHoveringOverDrawer = false,
        )
}
