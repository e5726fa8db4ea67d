/*
 * What the view renders: the background media and whether the close button shows.
 */
package com.zenvavex.goat.contest.waitingroom

data class WaitingRoomState(val display: WaitingRoomDisplay, val canExit: Boolean)
