/*
 * Sets the fragment's userCache field from a provider. injectMembers asks the provider for a value
 * on each call and hands it to the static setter, which can also be called directly with any
 * UserCache.
 */
package com.zenvavex.goat.sell.cashout;

import javax.inject.Provider;

import com.zenvavex.goat.user.repo.cache.UserCache;

import dagger.MembersInjector;

public final class CashOutMethodFragment_MembersInjector implements MembersInjector<CashOutMethodFragment> {
  public static void injectUserCache(CashOutMethodFragment instance, UserCache userCache) {
    instance.userCache = userCache;
  }

  private final Provider<UserCache> userCacheProvider;

  public CashOutMethodFragment_MembersInjector(Provider<UserCache> userCacheProvider) {
    this.userCacheProvider = userCacheProvider;
  }

  @Override
  public void injectMembers(CashOutMethodFragment instance) {
    injectUserCache(instance, userCacheProvider.get());
  }
}
