package goat.spaces.ui

import android.app.Presentation

/**
 * Receiver-style member, so implementations call Presentation members directly; private to this
 * file.
 */
private fun interface PresentationCallback {
    fun Presentation.onFrameReady()
}
