package com.nortevan.videoplayer

import com.nortevan.videoplayer.statesstorage.VideoStatesStorage
import com.nortevan.videoplayer.viewsmanagement.PlayerViewsManager

/**
 * Supplies the shared playback state storage and player view manager.
 */
public interface ManagersProvider {

    /** Storage of video playback states. */
    public val videoStatesStorage: VideoStatesStorage

    /** Manager of player views. */
    public val playerViewsManager: PlayerViewsManager
}
