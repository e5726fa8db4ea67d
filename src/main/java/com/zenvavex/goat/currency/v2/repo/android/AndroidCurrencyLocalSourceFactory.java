/*
 * Dagger factory producing a CacheCurrencyRepository backed by a CurrencyCache. get() reads the
 * provider on each call and builds a new repository, while newInstance serves callers that already
 * hold a cache.
 */
package com.zenvavex.goat.currency.v2.repo.android;

import com.zenvavex.goat.currency.v2.repo.cache.CurrencyCache;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class AndroidCurrencyLocalSourceFactory implements Factory<CacheCurrencyRepository> {
  private final Provider<CurrencyCache> cacheProvider;

  public AndroidCurrencyLocalSourceFactory(Provider<CurrencyCache> cacheProvider) {
    this.cacheProvider = cacheProvider;
  }

  public static AndroidCurrencyLocalSourceFactory create(Provider<CurrencyCache> cacheProvider) {
    return new AndroidCurrencyLocalSourceFactory(cacheProvider);
  }

  public static CacheCurrencyRepository newInstance(CurrencyCache cache) {
    return new CacheCurrencyRepository(cache);
  }

  @Override
  public CacheCurrencyRepository get() {
    return newInstance(cacheProvider.get());
  }
}
