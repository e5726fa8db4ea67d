/*
 * Dagger factory that gets a CookiePersistor by calling provideCookiePersistor on its stored
 * CookieModule. Each time get() runs, it passes in a Context read from its provider.
 */
package com.zenvavex.goat.dagger;

import android.content.Context;

import com.franmontiel.persistentcookiejar.persistence.CookiePersistor;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class CookiePersistorFactory implements Factory<CookiePersistor> {
  private final CookieModule module;

  private final Provider<Context> contextProvider;

  public CookiePersistorFactory(CookieModule module, Provider<Context> contextProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
  }

  @Override
  public CookiePersistor get() {
    return provideCookiePersistor(module, contextProvider.get());
  }

  public static CookiePersistorFactory create(CookieModule module,
      Provider<Context> contextProvider) {
    return new CookiePersistorFactory(module, contextProvider);
  }

  public static CookiePersistor provideCookiePersistor(CookieModule instance, Context context) {
    // A null instance throws on the method call, and checkNotNullFromProvides rejects a null
    // persistor from the module, so get() never returns null.
    return Preconditions.checkNotNullFromProvides(instance.provideCookiePersistor(context));
  }
}
