/*
 * Dagger factory that assembles RemoteCurrencyRepository from six collaborators: the
 * selected-currency cache, a CacheCurrencyRepository, an AndroidCurrencyRepository, a cookie
 * reader, a clearable cookie jar and a feature-flag manager. The providers are stored at
 * construction and resolved only inside get(), which hands them to newInstance, so each get() call
 * builds a new repository. The two repository types passed in are the ones the sibling factories
 * in this package construct. This repository therefore sits over both the cache-backed source and
 * the API-client-backed source.
 */
package com.zenvavex.goat.currency.v2.repo.android;

import com.zenvavex.goat.cookie.persistor.CookieReader;
import com.zenvavex.goat.currency.v2.repo.cache.SelectedCurrencyCache;
import com.franmontiel.persistentcookiejar.ClearableCookieJar;
import com.nortevan.featureflag.FeatureFlagManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class CurrencyCompositeRepositoryFactory implements Factory<RemoteCurrencyRepository> {
  private final Provider<SelectedCurrencyCache> diskCacheProvider;

  private final Provider<CacheCurrencyRepository> androidSourceProvider;

  private final Provider<AndroidCurrencyRepository> remoteSourceProvider;

  private final Provider<CookieReader> cookiePersistorProvider;

  private final Provider<ClearableCookieJar> cookieJarProvider;

  private final Provider<FeatureFlagManager> featureFlagProvider;

  public CurrencyCompositeRepositoryFactory(Provider<SelectedCurrencyCache> diskCacheProvider, Provider<CacheCurrencyRepository> androidSourceProvider, Provider<AndroidCurrencyRepository> remoteSourceProvider, Provider<CookieReader> cookiePersistorProvider, Provider<ClearableCookieJar> cookieJarProvider, Provider<FeatureFlagManager> featureFlagProvider) {
    this.diskCacheProvider = diskCacheProvider;
    this.androidSourceProvider = androidSourceProvider;
    this.remoteSourceProvider = remoteSourceProvider;
    this.cookiePersistorProvider = cookiePersistorProvider;
    this.cookieJarProvider = cookieJarProvider;
    this.featureFlagProvider = featureFlagProvider;
  }

  public static CurrencyCompositeRepositoryFactory create(Provider<SelectedCurrencyCache> diskCacheProvider, Provider<CacheCurrencyRepository> androidSourceProvider, Provider<AndroidCurrencyRepository> remoteSourceProvider, Provider<CookieReader> cookiePersistorProvider, Provider<ClearableCookieJar> cookieJarProvider, Provider<FeatureFlagManager> featureFlagProvider) {
    return new CurrencyCompositeRepositoryFactory(diskCacheProvider, androidSourceProvider, remoteSourceProvider, cookiePersistorProvider, cookieJarProvider, featureFlagProvider);
  }

  /**
   * The arguments follow the constructor's order. All six parameter types differ, so swapping any
   * two would fail to compile.
   */
  public static RemoteCurrencyRepository newInstance(SelectedCurrencyCache diskCache, CacheCurrencyRepository androidSource, AndroidCurrencyRepository remoteSource, CookieReader cookiePersistor, ClearableCookieJar cookieJar, FeatureFlagManager featureFlagManager) {
    return new RemoteCurrencyRepository(diskCache, androidSource, remoteSource, cookiePersistor, cookieJar, featureFlagManager);
  }

  @Override
  public RemoteCurrencyRepository get() {
    // Java evaluates arguments left to right, so the providers are queried in this order: the
    // selected cache, the cache source, the remote source, the cookie reader, the cookie jar and
    // the feature flags.
    return newInstance(diskCacheProvider.get(), androidSourceProvider.get(), remoteSourceProvider.get(), cookiePersistorProvider.get(), cookieJarProvider.get(), featureFlagProvider.get());
  }
}
