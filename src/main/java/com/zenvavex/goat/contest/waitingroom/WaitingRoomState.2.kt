/*
 * Immutable screen state holding the background media and whether exiting is allowed.
 */
package com.zenvavex.goat.contest.waitingroom

data class WaitingRoomState internal constructor(
    val display: WaitingRoomDisplay,
    val canExit: Boolean = false,
)
