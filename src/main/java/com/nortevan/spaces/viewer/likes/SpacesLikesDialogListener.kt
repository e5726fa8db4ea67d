package com.nortevan.spaces.viewer.likes

/**
 * Listener this Dialog uses to send events back up to the parent conductor controller or activity
 */
interface SpacesLikesDialogListener {
    /**
     * Called when the dialog should close.
     */
    fun onDismiss()

    /**
     * Called when back is pressed while the dialog is showing.
     */
    fun onBack()
}
