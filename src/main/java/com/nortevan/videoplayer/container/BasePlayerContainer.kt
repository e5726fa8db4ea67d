/*
 * Ties a hosted BaseVideoView to this layout's window attachment and reports it to a
 * PlayerViewListener. Subclasses supply both the view and the listener. Each callback fires only
 * while isReadyForPlayback is true, which here means attached and which subclasses may narrow.
 */
package com.nortevan.videoplayer.container

import android.content.Context
import android.util.AttributeSet
import androidx.constraintlayout.widget.ConstraintLayout
import com.nortevan.videoplayer.BaseVideoView
import com.nortevan.videoplayer.PlayerListener
import com.nortevan.videoplayer.PlayerViewContainer
import com.nortevan.videoplayer.PlayerViewListener

/**
 * Common fields and logic for a [ConstraintLayout] that shows a [BaseVideoView].
 */
abstract class BasePlayerContainer(context: Context, attrs: AttributeSet?) :
    ConstraintLayout(context, attrs),
    PlayerListener,
    PlayerViewContainer {

    abstract val playerView: BaseVideoView

    abstract val playerViewListener: PlayerViewListener

    override fun isReadyForPlayback(): Boolean {
        return isAttachedToWindow
    }

    /**
     * On attach, the listener receives onPlayerViewReleased for the hosted view, provided the
     * readiness check passes.
     */
    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        if (isReadyForPlayback()) {
            playerViewListener.onPlayerViewReleased(playerView)
        }
    }

    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()
        if (isReadyForPlayback()) {
            playerViewListener.onPlayerViewReady(playerView)
        }
    }

    /**
     * The Throwable is not passed on; the listener only learns which view failed.
     */
    override fun onPlayerError(error: Throwable) {
        if (isReadyForPlayback()) {
            playerViewListener.onPlayerViewError(playerView)
        }
    }
}
