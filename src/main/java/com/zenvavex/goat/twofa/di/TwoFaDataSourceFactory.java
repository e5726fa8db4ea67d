/*
 * Supplies the TwoFaDataSource by handing the TwoFaCache from its provider to
 * TwoFaModule.provideTwoFaCache. get() resolves the cache and calls the module anew each time.
 */
package com.zenvavex.goat.twofa.di;

import com.zenvavex.goat.twofa.data.TwoFaCache;
import com.zenvavex.goat.twofa.data.TwoFaDataSource;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class TwoFaDataSourceFactory implements Factory<TwoFaDataSource> {
  private final TwoFaModule module;

  private final Provider<TwoFaCache> sourceProvider;

  public TwoFaDataSourceFactory(TwoFaModule module, Provider<TwoFaCache> sourceProvider) {
    this.module = module;
    this.sourceProvider = sourceProvider;
  }

  @Override
  public TwoFaDataSource get() {
    return provideDataRepository(module, sourceProvider.get());
  }

  public static TwoFaDataSourceFactory create(TwoFaModule module, Provider<TwoFaCache> sourceProvider) {
    return new TwoFaDataSourceFactory(module, sourceProvider);
  }

  /**
   * The module receives the cache as it is; a null result throws NullPointerException here, so
   * null never reaches the repository.
   */
  public static TwoFaDataSource provideDataRepository(TwoFaModule instance, TwoFaCache source) {
    return Preconditions.checkNotNullFromProvides(instance.provideTwoFaCache(source));
  }
}
