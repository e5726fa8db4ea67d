/*
 * User actions the waiting room view emits; closing is the only one.
 */
package com.nortevan.waitingroom

sealed class WaitingRoomEvent {
    object CloseClicked : WaitingRoomEvent()
}
