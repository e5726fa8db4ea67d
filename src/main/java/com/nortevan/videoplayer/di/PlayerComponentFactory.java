/*
 * Dagger-style component for the video player. builder returns a builder whose build checks both
 * inputs for null and creates a component holding a new PlayerViewsManagerFactory, the external
 * PlayerComponentsProvider and the VideoStatesStorage. Each providePlayerViewsManager call asks
 * the provider for its media source provider and playback resolver and passes them, with the
 * stored storage, to PlayerViewsManagerFactory2.provide. getVideoStatesStorage returns the same
 * storage object every time.
 */
package com.nortevan.videoplayer.di;

import com.nortevan.videoplayer.PlayerComponentsProvider;
import com.nortevan.videoplayer.statesstorage.VideoStatesStorage;
import com.nortevan.videoplayer.viewsmanagement.PlayerViewsManager;
import com.nortevan.videoplayer.viewsmanagement.PlayerViewsManagerFactory;
import com.nortevan.videoplayer.viewsmanagement.PlayerViewsManagerFactory2;

import dagger.internal.Preconditions;

/**
 * Представляет фабрику для {@link VideoPlayerComponent}.
 */
public final class PlayerComponentFactory {

    /**
     * Представляет builder player components.
     *
     * @return Builder.
     */
    public static VideoPlayerComponent.Builder builder() {
        return new ComponentBuilder();
    }

    /**
     * Представляет player components builder.
     */
    private static final class ComponentBuilder implements VideoPlayerComponent.Builder {

        @Override
        public VideoPlayerComponent build(VideoStatesStorage videoStatesStorage,
                                          PlayerComponentsProvider externalDependencies) {

            // The null checks run before construction, so a missing argument fails at build time
            // rather than at the first provide call.
            Preconditions.checkNotNull(videoStatesStorage);
            Preconditions.checkNotNull(externalDependencies);
            return new ComponentImpl(
                    new PlayerViewsManagerFactory(),
                    externalDependencies,
                    videoStatesStorage
            );
        }
    }

    /**
     * Представляет component реализация.
     */
    private static final class ComponentImpl implements VideoPlayerComponent {

        private final PlayerViewsManagerFactory viewsManagerFactory;
        private final PlayerComponentsProvider dependencies;
        private final VideoStatesStorage statesStorage;
        private final ComponentImpl self;

        @Override
        public PlayerViewsManager providePlayerViewsManager() {

            // Nothing is cached: each call goes through the module again.
            // checkNotNullFromComponent throws if the dependency provider returns null from either
            // getter.
            return PlayerViewsManagerFactory2.provide(
                    viewsManagerFactory,
                    Preconditions.checkNotNullFromComponent(dependencies.getMediaSourceProvider()),
                    Preconditions.checkNotNullFromComponent(dependencies.getPlaybackResolver()),
                    statesStorage
            );
        }

        @Override
        public VideoStatesStorage getVideoStatesStorage() {
            // Returns the instance given to build, so all callers of this component share one
            // storage.
            return statesStorage;
        }

        private ComponentImpl(PlayerViewsManagerFactory viewsManagerFactory,
                              PlayerComponentsProvider dependencies,
                              VideoStatesStorage statesStorage) {

            this.self = this;
            this.viewsManagerFactory = viewsManagerFactory;
            this.dependencies = dependencies;
            this.statesStorage = statesStorage;
        }
    }
}
