/*
 * Background media for the waiting room: a video or an image, each with its URL.
 */
package com.zenvavex.goat.contest.waitingroom

sealed class WaitingRoomDisplay {
    abstract val url: String

    data class Video(override val url: String): WaitingRoomDisplay()

    data class Image(override val url: String): WaitingRoomDisplay()
}
