package com.nortevan.videoplayer.statesstorage

/**
 * Classes which implement this interface hold [VideoStatesStorage] and can provide it via [videoStatesStorage].
 */
interface VideoStatesStorageOwner {
    /**
     * Provides [VideoStatesStorage] implementation.
     */
    val videoStatesStorage: VideoStatesStorage
}
