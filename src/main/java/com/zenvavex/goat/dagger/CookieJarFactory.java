/*
 * Produces a ClearableCookieJar by resolving a CookiePersistor from its provider and passing it to
 * provideCookieJar on the CookieModule held in module. The module instance is fixed at
 * construction, while the persistor is fetched again on every get().
 */
package com.zenvavex.goat.dagger;

import com.franmontiel.persistentcookiejar.ClearableCookieJar;
import com.franmontiel.persistentcookiejar.persistence.CookiePersistor;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class CookieJarFactory implements Factory<ClearableCookieJar> {
    private final CookieModule module;
    private final Provider<CookiePersistor> persistorProvider;

    public CookieJarFactory(CookieModule cookieModule, Provider<CookiePersistor> persistorProvider) {
        this.module = cookieModule;
        this.persistorProvider = persistorProvider;
    }

    @Override
    public ClearableCookieJar get() {
        return provideCookieJar(this.module, this.persistorProvider.get());
    }

    public static CookieJarFactory create(CookieModule cookieModule, Provider<CookiePersistor> persistorProvider) {
        return new CookieJarFactory(cookieModule, persistorProvider);
    }

    /**
     * checkNotNullFromProvides turns a null jar from the module into a NullPointerException.
     */
    public static ClearableCookieJar provideCookieJar(CookieModule cookieModule, CookiePersistor cookiePersistor) {
        return Preconditions.checkNotNullFromProvides(cookieModule.provideCookieJar(cookiePersistor));
    }
}
