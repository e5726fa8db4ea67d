/*
 * Immutable waiting-room screen state; exit defaults to false and audio to absent.
 */
package com.nortevan.drops.waitingroom

import com.nortevan.dropflow.MediaSource

data class WaitingRoomState(
    val display: MediaSource,
    val soldOutMediaDisplay: MediaSource,
    val canExit: Boolean = false,
    val audioState: AudioState? = null
) {
    /**
     * On and Off both carry the URL, so switching between them keeps it.
     */
    sealed interface AudioState {
        val audioUrl: String

        data class On(override val audioUrl: String) : AudioState
        data class Off(override val audioUrl: String) : AudioState
    }
}
