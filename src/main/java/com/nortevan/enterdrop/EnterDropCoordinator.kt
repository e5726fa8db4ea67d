/*
 * Navigation and error callbacks bound into the presenter component; the controller handles the
 * errors itself and forwards the rest to the activity.
 */
package com.nortevan.enterdrop

import com.nortevan.dropflow.DropEntity
import com.nortevan.dropflow.MediaSource

interface EnterDropCoordinator {
    fun openWaitingRoom(reservationId: String, dropId: String)
    fun showLoadError()
    fun showUnavailableError()
    fun showSoldOut(media: MediaSource)
    fun openDrop(drop: DropEntity)
    fun openDropBySlug(slug: String, dropId: String)
    fun onClose()
}
