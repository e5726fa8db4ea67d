/*
 * Builds a new PlayerViewsManager from the given media source provider, player pool and state
 * storage.
 */
package com.nortevan.videoplayer.viewsmanagement

import com.nortevan.videoplayer.MediaSourceProvider
import com.nortevan.videoplayer.PlayerPool
import com.nortevan.videoplayer.statesstorage.VideoStatesStorage

class PlayerViewsManagerFactory {

    /**
     * Each call returns a fresh manager; no instance is shared between calls.
     */
    fun createPlayerViewsManager(
        mediaSourceCache: MediaSourceProvider,
        exoPlayerPool: PlayerPool,
        videoStatesStorage: VideoStatesStorage,
    ) = PlayerViewsManager(
        mediaSourceCache = mediaSourceCache,
        exoPlayerPool = exoPlayerPool,
        videoStatesStorage = videoStatesStorage,
    )
}
