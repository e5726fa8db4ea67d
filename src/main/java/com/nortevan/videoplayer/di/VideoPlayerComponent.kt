package com.nortevan.videoplayer.di

import com.zenvavex.goat.inject.core.AppHost
import com.nortevan.videoplayer.PlayerComponentsProvider
import com.nortevan.videoplayer.statesstorage.VideoStatesStorage
import com.nortevan.videoplayer.statesstorage.VideoStatesStorageOwner
import com.nortevan.videoplayer.viewsmanagement.PlayerViewsManagerProvider

/**
 * Provides the dependencies of the player.
 */
interface VideoPlayerComponent :
    VideoStatesStorageOwner,
    PlayerViewsManagerProvider {

    // MARK: Internal API

    interface Builder {
        /**
         * The same storage instance may be passed to several components to share video states.
         */
        fun build(
            videoStatesStorage: VideoStatesStorage,
            videoPlayerComponent: PlayerComponentsProvider,
        ): VideoPlayerComponent
    }

    companion object Factory {

        /**
         * Creates a default implementation for [VideoPlayerComponent].
         *
         * [VideoStatesStorage] is set as a new instance.
         */
        fun createDefaultComponent() =
            PlayerComponentFactory.builder().build(
                VideoStatesStorage(),
                AppHost.getComponent(),
            )

        /**
         * Builder for [VideoPlayerComponent] that also sets [VideoStatesStorage].
         */
        fun createComponent(videoStatesStorage: VideoStatesStorage): VideoPlayerComponent {
            // Reusing a caller's storage lets two components, such as an inline container and the
            // fullscreen activity, see the same states. createDefaultComponent gives each
            // component a fresh one.
            return PlayerComponentFactory.builder()
                .build(videoStatesStorage, AppHost.getComponent())
        }
    }
}
