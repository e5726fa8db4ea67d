/*
 * Builds a CachedGreatestRepo around the key-value cache that its provider supplies, constructing
 * a new repository on every get. The static provideRepository does the same construction for
 * callers that hold the cache directly.
 */
package com.zenvavex.goat.greatest.domain.repo;

import com.zenvavex.goat.cms.repo.android.cache.KeyValueStore;
import com.zenvavex.goat.greatest.domain.models.GreatestEntity;

public final class GreatestRepositoryFactory implements dagger.internal.Factory<CachedGreatestRepo> {
  private final javax.inject.Provider<KeyValueStore<GreatestEntity>> cmsCacheProvider;

  public GreatestRepositoryFactory(javax.inject.Provider<KeyValueStore<GreatestEntity>> cmsCacheProvider) {
    this.cmsCacheProvider = cmsCacheProvider;
  }

  @Override
  public CachedGreatestRepo get() {
    // The cache provider is asked once per call, so each repository gets its own cache unless that
    // provider is memoized.
    return provideRepository(cmsCacheProvider.get());
  }

  public static GreatestRepositoryFactory create(
      javax.inject.Provider<KeyValueStore<GreatestEntity>> cmsCacheProvider) {
    return new GreatestRepositoryFactory(cmsCacheProvider);
  }

  public static CachedGreatestRepo provideRepository(
      KeyValueStore<GreatestEntity> cmsCache) {
    return new CachedGreatestRepo(cmsCache);
  }
}
