/*
 * Extends the base container with a fullscreen hand-off and a binding step. Clicking fullscreen
 * starts VideoPlayerActivity with this container's VideoStatesStorage. onViewBinded must run after
 * the view is bound, so that the view reports player events and container queries to this
 * container.
 */
package com.nortevan.videoplayer.container

import android.content.Context
import android.util.AttributeSet
import com.nortevan.videoplayer.FullScreenListener
import com.nortevan.videoplayer.statesstorage.VideoStatesStorage

/**
 * Player container that opens the video in [VideoPlayerActivity] when fullscreen is clicked.
 */
abstract class FullscreenPlayerContainer(context: Context, attrs: AttributeSet?) :
    BasePlayerContainer(context, attrs),
    FullScreenListener {

    abstract val videoStatesStorage: VideoStatesStorage
    open val showingVideo = true

    override fun isReadyForPlayback(): Boolean {
        // Playback also requires showingVideo, so a subclass can set it false to keep an attached
        // container from counting as ready.
        return super.isReadyForPlayback() && showingVideo
    }

    override fun onFullScreenClicked(url: String, aspectRatio: Float, videoId: Int) {
        VideoPlayerActivity.launch(context, url, aspectRatio, videoId, videoStatesStorage)
    }

    open fun onViewBinded() {
        playerView.apply {
            playerListener = this@FullscreenPlayerContainer
            playerViewContainer = this@FullscreenPlayerContainer
        }

        // onPlayerViewCleared is called *before* onPlayerViewReleased
        playerViewListener.onPlayerViewCleared(playerView)
        if (isReadyForPlayback()) {
            playerViewListener.onPlayerViewReleased(playerView)
        }
    }
}
