package com.nortevan.instantmodal

/**
 * Implemented by InstantModalFragment, which records the dismissal and calls router.popCurrentController().
 */
internal interface InstantModalCoordinator {
    fun dismiss()
}
