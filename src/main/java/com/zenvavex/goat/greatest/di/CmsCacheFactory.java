package com.zenvavex.goat.greatest.di;

import com.zenvavex.goat.cms.repo.android.cache.KeyValueStore;
import com.zenvavex.goat.greatest.domain.models.GreatestEntity;

/**
 * All callers share one factory instance. Each get() calls provideCmsCache again, so whether the
 * cache itself is shared depends on GreatestCacheProvider.createCache().
 */
public final class CmsCacheFactory implements dagger.internal.Factory<KeyValueStore<GreatestEntity>> {
  @Override
  public KeyValueStore<GreatestEntity> get() {
    return provideCmsCache();
  }

  public static CmsCacheFactory create() {
    return SingletonHolder.INSTANCE;
  }

  public static KeyValueStore<GreatestEntity> provideCmsCache() {
    return dagger.internal.Preconditions.checkNotNullFromProvides(GreatestCacheProvider.createCache());
  }

  /**
   * The instance is created on first access to this holder, so only when create() first runs.
   */
  private static final class SingletonHolder {
    private static final CmsCacheFactory INSTANCE = new CmsCacheFactory();
  }
}
