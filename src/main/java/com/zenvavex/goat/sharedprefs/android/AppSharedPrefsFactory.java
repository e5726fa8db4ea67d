/*
 * Dagger factory that builds AppSharedPrefs from a Context provider and an AuthPrefs provider. It
 * gives access to the package-private constructor from a static method.
 */
package com.zenvavex.goat.sharedprefs.android;

import android.content.Context;

import com.zenvavex.goat.sharedprefs.AuthPrefs;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class AppSharedPrefsFactory implements Factory<AppSharedPrefs> {
  private final Provider<Context> contextProvider;

  private final Provider<AuthPrefs> authPrefsProvider;

  public AppSharedPrefsFactory(Provider<Context> contextProvider, Provider<AuthPrefs> authPrefsProvider) {
    this.contextProvider = contextProvider;
    this.authPrefsProvider = authPrefsProvider;
  }

  public static AppSharedPrefsFactory create(Provider<Context> contextProvider,
      Provider<AuthPrefs> authPrefsProvider) {
    return new AppSharedPrefsFactory(contextProvider, authPrefsProvider);
  }

  /**
   * Static route to the package-private constructor, which opens the current user's file during
   * construction.
   */
  public static AppSharedPrefs newAppSharedPrefs(Context context, AuthPrefs authPrefs) {
    return new AppSharedPrefs(context, authPrefs);
  }

  @Override
  public AppSharedPrefs get() {
    // Resolves both providers and builds a new instance on every call, so no instance is reused by
    // this factory itself.
    return newAppSharedPrefs(contextProvider.get(), authPrefsProvider.get());
  }
}
