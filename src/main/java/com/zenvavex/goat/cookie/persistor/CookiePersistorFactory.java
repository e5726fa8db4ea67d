/*
 * Supplies CookieReader instances for injection. get pulls a CookiePersistor from the supplied
 * provider on every call and wraps it in a new reader. newInstance does the same wrapping for a
 * persistor the caller already has.
 */
package com.zenvavex.goat.cookie.persistor;

import com.franmontiel.persistentcookiejar.persistence.CookiePersistor;

import javax.inject.Provider;

import dagger.internal.Factory;

/**
 * Dagger factory that creates {@link CookieReader} instances.
 */
public final class CookiePersistorFactory implements Factory<CookieReader> {
  private final Provider<CookiePersistor> persistorProvider;

  public CookiePersistorFactory(Provider<CookiePersistor> persistorProvider) {
    this.persistorProvider = persistorProvider;
  }

  @Override
  public CookieReader get() {
    // No reader is kept, so each get returns a separate instance.
    return newInstance(persistorProvider.get());
  }

  public static CookiePersistorFactory create(Provider<CookiePersistor> persistorProvider) {
    return new CookiePersistorFactory(persistorProvider);
  }

  public static CookieReader newInstance(CookiePersistor persistor) {
    return new CookieReader(persistor);
  }
}
