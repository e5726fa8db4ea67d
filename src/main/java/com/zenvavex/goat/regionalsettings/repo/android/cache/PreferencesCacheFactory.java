/*
 * Creates a PaperCountryCache backed by SharedPreferences. Each get() pulls preferences from the
 * provider and constructs a new cache, with no caching of its own. In
 * RegionalSettingsRepoComponents it is wrapped in DoubleCheck, so the preferences are read and the
 * cache built once per component.
 */
package com.zenvavex.goat.regionalsettings.repo.android.cache;

import android.content.SharedPreferences;

public final class PreferencesCacheFactory implements dagger.internal.Factory<PaperCountryCache> {

    /**
     * Queried once per get(). In RegionalSettingsRepoComponents it null-checks the preferences
     * returned by the AppComponent.
     */
    private final javax.inject.Provider<SharedPreferences> preferencesProvider;

    public PreferencesCacheFactory(
        javax.inject.Provider<SharedPreferences> preferencesProvider
    ) {
        this.preferencesProvider = preferencesProvider;
    }

    public static PreferencesCacheFactory create(
            javax.inject.Provider<SharedPreferences> preferencesProvider
    ) {
        return new PreferencesCacheFactory(preferencesProvider);
    }

    public static PaperCountryCache newInstance(
            SharedPreferences prefs
        ) {
        return new PaperCountryCache(prefs);
    }

    @Override
    public PaperCountryCache get() {
        // A failure from the preferences provider propagates and no cache is built.
        return newInstance(preferencesProvider.get());
    }
}
