package com.nortevan.instantmodal

/**
 * Implemented by InstantModalFragment, which records the dismissal and calls router.popCurrentController().
 */
interface InstantModalCoordinator {
    fun dismiss()
}
