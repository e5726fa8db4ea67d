/*
 * Yields the string that AppConstants.getWebBaseUrl computes from an AuthPrefs and a default
 * string, both read from providers on every get. A null result throws NullPointerException.
 */
package com.zenvavex.goat.dagger;

import com.zenvavex.goat.sharedprefs.AuthPrefs;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class SharedPrefsStringFactory implements Factory<String> {
  private final javax.inject.Provider<AuthPrefs> authPrefsProvider;

  private final javax.inject.Provider<String> defaultValueProvider;

  public SharedPrefsStringFactory(javax.inject.Provider<AuthPrefs> authPrefsProvider, javax.inject.Provider<String> defaultValueProvider) {
    this.authPrefsProvider = authPrefsProvider;
    this.defaultValueProvider = defaultValueProvider;
  }

  @Override
  public String get() {
    return provideSharedPrefsString(authPrefsProvider.get(), defaultValueProvider.get());
  }

  public static String provideSharedPrefsString(AuthPrefs authPrefs, String defaultValue) {
    // defaultValue comes from another String binding, and how it combines with authPrefs is
    // decided inside AppConstants.
    return Preconditions.checkNotNullFromProvides(AppConstants.getWebBaseUrl(authPrefs, defaultValue));
  }
}
