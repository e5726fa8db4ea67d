/*
 * Navigation the waiting room requests: order success, going back, or opening media.
 */
package com.nortevan.waitingroom

import com.nortevan.dropflow.MediaSource

interface WaitingRoomCoordinator {
    fun openOrderSuccess(
        dropId: String,
        reservationId: String,
    )

    fun goBack()

    fun openMedia(media: MediaSource)
}
