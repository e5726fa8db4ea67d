/*
 * Dagger factory that builds a DelegatingDarkRoomRepository around a RemoteDarkRoomRepository and
 * a FeedDraftIdCache, both read from providers.
 */
package com.zenvavex.goat.darkroom.repo.android;

import com.zenvavex.goat.repo.feed.FeedDraftIdCache;

import dagger.internal.Factory;
import javax.inject.Provider;

public final class DarkRoomDraftStoreFactory implements Factory<DelegatingDarkRoomRepository> {
  private final Provider<RemoteDarkRoomRepository> apiRepoProvider;

  private final Provider<FeedDraftIdCache> cacheProvider;

  public DarkRoomDraftStoreFactory(Provider<RemoteDarkRoomRepository> apiRepoProvider,
      Provider<FeedDraftIdCache> cacheProvider) {
    this.apiRepoProvider = apiRepoProvider;
    this.cacheProvider = cacheProvider;
  }

  @Override
  public DelegatingDarkRoomRepository get() {
    // Unscoped: each get() pulls both dependencies and constructs a new store. When the api repo
    // provider is DarkRoomApiRepoFactory, that also builds a new remote repository.
    return provideDraftStore(apiRepoProvider.get(), cacheProvider.get());
  }

  public static DarkRoomDraftStoreFactory create(Provider<RemoteDarkRoomRepository> apiRepoProvider,
      Provider<FeedDraftIdCache> cacheProvider) {
    return new DarkRoomDraftStoreFactory(apiRepoProvider, cacheProvider);
  }

  public static DelegatingDarkRoomRepository provideDraftStore(RemoteDarkRoomRepository apiRepo,
      FeedDraftIdCache cache) {
    // The static form lets callers build the store without creating a factory.
    return new DelegatingDarkRoomRepository(apiRepo, cache);
  }
}
