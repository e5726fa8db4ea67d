/*
 * Supplies SharedPreferences by taking a Context from its provider and passing it to
 * AndroidModule.providePreferences each time get() runs. A null result is rejected with an error.
 */
package com.zenvavex.goat.inject.android;

import android.content.Context;
import android.content.SharedPreferences;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class SharedPreferencesProvider
        implements Factory<SharedPreferences> {
    private final javax.inject.Provider<Context> contextProvider;

    public SharedPreferencesProvider(javax.inject.Provider<Context> contextProvider) {
        this.contextProvider = contextProvider;
    }

    public static SharedPreferencesProvider create(javax.inject.Provider<Context> contextProvider) {
        return new SharedPreferencesProvider(contextProvider);
    }

    public static SharedPreferences providePreferences(Context context) {
        // Fails fast when the module returns null preferences, so callers get either a non-null
        // object or an exception.
        return Preconditions.checkNotNullFromProvides(AndroidModule.INSTANCE.providePreferences(context));
    }

    @Override
    public SharedPreferences get() {
        return providePreferences(contextProvider.get());
    }
}
