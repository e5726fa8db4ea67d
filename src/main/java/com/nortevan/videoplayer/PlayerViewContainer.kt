package com.nortevan.videoplayer

/**
 * BaseVideoView reports this value as its own isReadyForPlayback.
 */
public interface PlayerViewContainer {

    /** Indicates whether the container is ready for playback. */
    public fun isReadyForPlayback(): Boolean
}
