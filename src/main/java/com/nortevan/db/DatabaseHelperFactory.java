/*
 * Dagger factory that builds a new AndroidDriverFactory from the provided Context on every get()
 * call, without caching the result.
 */
package com.nortevan.db;

import android.content.Context;

import dagger.internal.Factory;
import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class DatabaseHelperFactory implements Factory<AndroidDriverFactory> {
  private final Provider<Context> contextProvider;

  public DatabaseHelperFactory(Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public AndroidDriverFactory get() {
    return newDatabaseHelper(contextProvider.get());
  }

  public static DatabaseHelperFactory create(Provider<Context> contextProvider) {
    return new DatabaseHelperFactory(contextProvider);
  }

  // Static path that builds the same object directly from a Context, without going through a
  // provider.
  public static AndroidDriverFactory newDatabaseHelper(Context context) {
    return new AndroidDriverFactory(context);
  }
}
