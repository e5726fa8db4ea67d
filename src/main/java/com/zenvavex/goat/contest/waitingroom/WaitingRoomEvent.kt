/*
 * User actions from the waiting-room view; the only one is a close-button click.
 */
package com.zenvavex.goat.contest.waitingroom

sealed class WaitingRoomEvent {
    object CloseClicked: WaitingRoomEvent()
}
