/*
 * Supplies the grid mapper for the release-day screen. Each get() fetches Resources from its
 * provider and passes them to the module's createFeedMapper. A null result is rejected with a
 * NullPointerException instead of entering the injection graph.
 */
package com.zenvavex.goat.releaseday.domain;

import android.content.res.Resources;

import com.zenvavex.goat.grid.domain.GridMapper;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ReleaseDayGridConfigFactory implements Factory<GridMapper> {
  private final ReleaseDayGridModule module;

  private final Provider<Resources> resourcesProvider;

  public ReleaseDayGridConfigFactory(ReleaseDayGridModule module,
      Provider<Resources> resourcesProvider) {
    this.module = module;
    this.resourcesProvider = resourcesProvider;
  }

  @Override
  public GridMapper get() {
    return provideGridConfig(module, resourcesProvider.get());
  }

  public static GridMapper provideGridConfig(ReleaseDayGridModule instance, Resources resources) {
    return Preconditions.checkNotNullFromProvides(instance.createFeedMapper(resources));
  }
}
