package com.nortevan.videoplayer

/**
 * Provides callbacks describing the lifecycle of a [VideoPlayerView].
 */
public interface PlayerViewListener {

    /** Called when the player view is ready. */
    public fun onPlayerViewReady(view: VideoPlayerView)

    /** Called when the player view reports an error. */
    public fun onPlayerViewError(view: VideoPlayerView, error: Exception? = null)

    /** Called when the player view is released. */
    public fun onPlayerViewReleased(view: VideoPlayerView)

    /** Called when the player view is cleared. */
    public fun onPlayerViewCleared(view: VideoPlayerView)
}
