/*
 * Dagger factory for UserRepositoryImpl, built from a UserRepositoryImpl2, a user cache and a
 * seller-counts cache. get() reads each provider on every call and passes the values to
 * newInstance, so the factory returns a new object each time. Single instances come from the
 * caller's scoping, as DaggerUserRepoComponent does with DoubleCheck.
 */
package com.zenvavex.goat.user.repo.android;

import com.zenvavex.goat.user.repo.cache.SellerCountsCache;
import com.zenvavex.goat.user.repo.cache.UserCache;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class UserRepositoryFactory implements Factory<UserRepositoryImpl> {
  private final Provider<UserRepositoryImpl2> repoProvider;

  private final Provider<UserCache> cacheProvider;

  private final Provider<SellerCountsCache> sellerCountsCacheProvider;

  public UserRepositoryFactory(Provider<UserRepositoryImpl2> repoProvider,
      Provider<UserCache> cacheProvider, Provider<SellerCountsCache> sellerCountsCacheProvider) {
    this.repoProvider = repoProvider;
    this.cacheProvider = cacheProvider;
    this.sellerCountsCacheProvider = sellerCountsCacheProvider;
  }

  @Override
  public UserRepositoryImpl get() {
    // Reading repoProvider here is what builds the UserRepositoryImpl2 when that provider is
    // unscoped, so it runs at most once as long as this factory sits behind a scoped provider.
    return newInstance(repoProvider.get(), cacheProvider.get(), sellerCountsCacheProvider.get());
  }

  public static UserRepositoryFactory create(Provider<UserRepositoryImpl2> repoProvider,
      Provider<UserCache> cacheProvider, Provider<SellerCountsCache> sellerCountsCacheProvider) {
    return new UserRepositoryFactory(repoProvider, cacheProvider, sellerCountsCacheProvider);
  }

  public static UserRepositoryImpl newInstance(UserRepositoryImpl2 repo, UserCache cache,
      SellerCountsCache sellerCountsCache) {
    return new UserRepositoryImpl(repo, cache, sellerCountsCache);
  }
}
