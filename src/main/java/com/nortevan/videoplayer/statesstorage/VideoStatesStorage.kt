package com.nortevan.videoplayer.statesstorage

import com.nortevan.videoplayer.PlaybackState

/**
 * Keeps the last saved [PlaybackState] of each video, by the video's key, so a view that comes
 * back to a video resumes where it left off.
 */
class VideoStatesStorage {

    private val states = mutableMapOf<String, PlaybackState>()

    /** Saves [state] as the latest state of the video with [key]. */
    fun saveState(key: String, state: PlaybackState) {
        states[key] = state
    }

    /** The latest saved state of the video with [key], or null when none was saved. */
    fun getState(key: String): PlaybackState? = states[key]
}
