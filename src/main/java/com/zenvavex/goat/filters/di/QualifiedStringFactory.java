/*
 * Turns a raw collection slug from another provider into its normalized form by passing it through
 * SizeContextFactory.normalizeCollectionSlug on every get(). Any caching comes from wrapping this
 * factory, as the filters component does with DoubleCheck.
 */
package com.zenvavex.goat.filters.di;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class QualifiedStringFactory implements Factory<String> {
  private final Provider<String> provider;

  public QualifiedStringFactory(Provider<String> provider) {
    this.provider = provider;
  }

  public static QualifiedStringFactory create(Provider<String> provider) {
    return new QualifiedStringFactory(provider);
  }

  public static String qualifyString(String key) {
    return SizeContextFactory.normalizeCollectionSlug(key);
  }

  @Override
  public String get() {
    return qualifyString(provider.get());
  }
}
