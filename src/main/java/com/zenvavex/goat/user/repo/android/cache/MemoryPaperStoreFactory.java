/*
 * Supplies Dagger with a CompositeUserCache built from an InMemoryUserCache and a PaperUserCache.
 * Each get() asks both providers again and hands the pair to newInstance, so this factory never
 * caches the composite. Any sharing of the two layers comes from the providers' own scoping.
 * create only wraps the providers, while newInstance builds directly from ready instances.
 */
package com.zenvavex.goat.user.repo.android.cache;

import com.zenvavex.goat.user.repo.android.cache.memory.InMemoryUserCache;
import com.zenvavex.goat.user.repo.android.cache.paper.PaperUserCache;
import dagger.internal.Factory;
import javax.inject.Provider;

public final class MemoryPaperStoreFactory implements Factory<CompositeUserCache> {
  private final Provider<InMemoryUserCache> memoryStoreProvider;

  private final Provider<PaperUserCache> paperStoreProvider;

  public MemoryPaperStoreFactory(Provider<InMemoryUserCache> memoryStoreProvider,
      Provider<PaperUserCache> paperStoreProvider) {
    this.memoryStoreProvider = memoryStoreProvider;
    this.paperStoreProvider = paperStoreProvider;
  }

  @Override
  public CompositeUserCache get() {
    return newInstance(memoryStoreProvider.get(), paperStoreProvider.get());
  }

  public static MemoryPaperStoreFactory create(Provider<InMemoryUserCache> memoryStoreProvider,
      Provider<PaperUserCache> paperStoreProvider) {
    return new MemoryPaperStoreFactory(memoryStoreProvider, paperStoreProvider);
  }

  public static CompositeUserCache newInstance(InMemoryUserCache memoryCache, PaperUserCache paperCache) {
    return new CompositeUserCache(memoryCache, paperCache);
  }
}
