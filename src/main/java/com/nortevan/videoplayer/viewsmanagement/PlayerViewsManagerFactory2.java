/*
 * Dagger-style factory for PlayerViewsManager that hands construction to a
 * PlayerViewsManagerFactory module. get reads the media source provider, player pool and video
 * states storage from their providers on each call and passes them, with the module, to provide.
 * provide calls createPlayerViewsManager and rejects a null result. The player component also
 * calls the static provide directly, without going through the providers.
 */
package com.nortevan.videoplayer.viewsmanagement;

import com.nortevan.videoplayer.MediaSourceProvider;
import com.nortevan.videoplayer.PlayerPool;
import com.nortevan.videoplayer.statesstorage.VideoStatesStorage;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class PlayerViewsManagerFactory2 implements Factory<PlayerViewsManager> {
  private final PlayerViewsManagerFactory module;

  private final Provider<MediaSourceProvider> mediaSourceProviderProvider;

  private final Provider<PlayerPool> playerPoolProvider;

  private final Provider<VideoStatesStorage> videoStatesStorageProvider;

  public PlayerViewsManagerFactory2(PlayerViewsManagerFactory module,
      Provider<MediaSourceProvider> mediaSourceProviderProvider, Provider<PlayerPool> playerPoolProvider,
      Provider<VideoStatesStorage> videoStatesStorageProvider) {
    this.module = module;
    this.mediaSourceProviderProvider = mediaSourceProviderProvider;
    this.playerPoolProvider = playerPoolProvider;
    this.videoStatesStorageProvider = videoStatesStorageProvider;
  }

  @Override
  public PlayerViewsManager get() {
    // The providers are read in parameter order on each call and nothing is cached here, so what
    // get returns depends on the module and the providers.
    return provide(module, mediaSourceProviderProvider.get(), playerPoolProvider.get(), videoStatesStorageProvider.get());
  }

  public static PlayerViewsManagerFactory2 create(PlayerViewsManagerFactory module,
      Provider<MediaSourceProvider> mediaSourceProviderProvider, Provider<PlayerPool> playerPoolProvider,
      Provider<VideoStatesStorage> videoStatesStorageProvider) {
    return new PlayerViewsManagerFactory2(module, mediaSourceProviderProvider, playerPoolProvider, videoStatesStorageProvider);
  }

  public static PlayerViewsManager provide(PlayerViewsManagerFactory instance,
      MediaSourceProvider mediaSourceProvider, PlayerPool playerPool,
      VideoStatesStorage videoStatesStorage) {
    // checkNotNullFromProvides throws a NullPointerException if createPlayerViewsManager returns
    // null, so callers never receive null.
    return Preconditions.checkNotNullFromProvides(instance.createPlayerViewsManager(mediaSourceProvider, playerPool, videoStatesStorage));
  }
}
