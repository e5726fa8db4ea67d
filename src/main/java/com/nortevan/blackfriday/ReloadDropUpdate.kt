/*
 * Builds a reducer that refreshes one drop: it swaps in the user drop with the same id from a
 * freshly loaded state and leaves every other entry unchanged.
 */
package com.nortevan.blackfriday

internal class ReloadDropUpdate(
    private val dropToUpdate: DropsTimelineEvent.ReloadDrop,
    private val newState: DropsTimelineState
) : (DropsTimelineState) -> DropsTimelineState {

    override fun invoke(previous: DropsTimelineState): DropsTimelineState {
        val list = previous.dropsList.map { drop ->
            if (drop.userDrop.id == dropToUpdate.drop.id) {
                val newDrop =
                    newState.dropsList.first { it.userDrop.id == dropToUpdate.drop.id }
                drop.copy(userDrop = newDrop.userDrop)
            } else {
                drop
            }
        }
        val newState = previous.copy(dropsList = list)
        return newState
    }

}
