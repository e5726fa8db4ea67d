package com.nortevan.videoplayer.viewsmanagement;

import com.nortevan.videoplayer.MediaSourceProvider;
import com.nortevan.videoplayer.PlayerPool;
import com.nortevan.videoplayer.statesstorage.VideoStatesStorage;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class PlayerViewsManagerFactory2 implements Factory<PlayerViewsManager> {
  /**
   * Delegates to createPlayerViewsManager on the given instance. A null result throws via
   * checkNotNullFromProvides instead of being returned.
   */
  public static PlayerViewsManager provide(PlayerViewsManagerFactory instance,
      MediaSourceProvider mediaSourceProvider, PlayerPool playerPool,
      VideoStatesStorage videoStatesStorage) {
    return Preconditions.checkNotNullFromProvides(instance.createPlayerViewsManager(mediaSourceProvider, playerPool, videoStatesStorage));
  }
}
