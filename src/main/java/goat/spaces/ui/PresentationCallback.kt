package goat.spaces.ui

import android.app.Presentation

/**
 * Told when the presentation has rendered its frames; shared by ComposePresentation and
 * OffscreenComposables.
 */
internal fun interface PresentationCallback {
    fun onFrameReady(frame: Presentation)
}
