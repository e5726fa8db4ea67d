/*
 * Holds the waiting room's two media sources and an exit flag.
 */
package com.nortevan.waitingroom

import com.nortevan.dropflow.MediaSource

data class WaitingRoomState(
    val display: MediaSource,
    val soldOutMediaDisplay: MediaSource,
    val canExit: Boolean = false
)
