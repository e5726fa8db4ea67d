package com.nortevan.orderreservation.conductor

import com.nortevan.dropflow.MediaSource

/** Decides where to go next */
interface ReservationNavigationCoordinator {
    /** Opens a reservation screen */
    fun openReservation(reservationId: String, surpriseDropId: String)

    /** Opens media */
    fun openMedia(media: MediaSource)

    /** Goes to the previous screen */
    fun navigateBack()
}
