package com.zenvavex.goat.contest.waitingroom

import com.nortevan.contest.core.SurpriseDropRepository

/** Loads the surprise drop and prefers its waiting room video over the image as background. */
class WaitingRoomMediaResolver(
    private val surpriseDrop: SurpriseDropRepository,
) {
    suspend fun resolveDisplay(surpriseDropId: String): WaitingRoomDisplay {
        val bg =
            surpriseDrop
                .getActiveSurpriseDrop(surpriseDropId, fetch = true)!!
                .waiting_room_background
        val videoUrl = bg.video_url
        // A video URL wins even when an image URL is also set; with neither, the image gets an
        // empty string.
        if (videoUrl != null) return WaitingRoomDisplay.Video(videoUrl)
        return WaitingRoomDisplay.Image(bg.image_url ?: "")
    }
}
