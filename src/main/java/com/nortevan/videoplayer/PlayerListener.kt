package com.nortevan.videoplayer

public interface PlayerListener {

    /** Does nothing by default. */
    public fun onLoadingChanged(isLoading: Boolean) {
    }

    /**
     * Has no default body, so every implementation must handle playback errors.
     */
    public fun onPlayerError(error: Throwable)
}
