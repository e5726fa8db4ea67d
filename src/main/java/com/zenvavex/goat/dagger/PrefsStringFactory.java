/*
 * Produces a String for Dagger from an AuthPrefs and three other Strings; it is recomputed on
 * every get() and nothing is cached here, so the result follows the inputs at call time.
 */
package com.zenvavex.goat.dagger;

import com.zenvavex.goat.sharedprefs.AuthPrefs;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Resolves a String through ApiModule2.provideBaseUrl from AuthPrefs and three candidate strings.
 */
public final class PrefsStringFactory implements Factory<String> {
    /**
     * defaultProvider, keyProvider and alternateProvider share one type, so only their argument
     * position tells them apart.
     */
    private final Provider<String> defaultProvider;
    private final Provider<String> keyProvider;
    private final Provider<String> alternateProvider;
    private final Provider<AuthPrefs> prefsProvider;

    /**
     * The order is prefs, key, alternate, default, both here and in create(); swapping two String
     * providers still compiles but feeds the wrong value to provideBaseUrl.
     */
    public PrefsStringFactory(Provider<AuthPrefs> prefsProvider, Provider<String> keyProvider, Provider<String> alternateProvider, Provider<String> defaultProvider) {
        this.prefsProvider = prefsProvider;
        this.keyProvider = keyProvider;
        this.alternateProvider = alternateProvider;
        this.defaultProvider = defaultProvider;
    }

    @Override
    public String get() {
        return provideString(this.prefsProvider.get(), this.keyProvider.get(), this.alternateProvider.get(), this.defaultProvider.get());
    }

    public static PrefsStringFactory create(Provider<AuthPrefs> prefsProvider, Provider<String> keyProvider, Provider<String> alternateProvider, Provider<String> defaultProvider) {
        return new PrefsStringFactory(prefsProvider, keyProvider, alternateProvider, defaultProvider);
    }

    public static String provideString(AuthPrefs authPrefs, String key, String alternate, String defaultValue) {
        // A null result from provideBaseUrl raises NullPointerException.
        return Preconditions.checkNotNullFromProvides(ApiModule2.provideBaseUrl(authPrefs, key, alternate, defaultValue));
    }
}
