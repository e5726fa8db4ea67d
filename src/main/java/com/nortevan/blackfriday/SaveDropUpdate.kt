/*
 * A reducer that flips the reminderSet flag of the entry whose user drop id matches, leaving other
 * entries untouched.
 */
package com.nortevan.blackfriday

internal class SaveDropUpdate(
    private val drop: UserDrop
) : (DropsTimelineState) -> DropsTimelineState {

    override fun invoke(previous: DropsTimelineState): DropsTimelineState {
        val list = previous.dropsList.map { quad ->
            if (quad.userDrop.id == drop.id) {
                // Negates the state's own flag, so applying it twice restores the original.
                quad.copy(userDrop = quad.userDrop.copy(reminderSet = !quad.userDrop.reminderSet))
            } else {
                quad
            }
        }
        val newState =
            previous.copy(dropsList = list)
        return newState
    }

}
