/*
 * Builds SettingsSizeViewModel instances from a provided SizeContext. get asks the provider for a
 * SizeContext on every call and passes it to newInstance, so each call yields a new view model.
 * newInstance can also be called directly with an existing context.
 */
package com.zenvavex.goat.sizeselection.ui.main;

import com.zenvavex.goat.sizeselection.domain.SizeContext;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class SettingsSizeViewModel_Factory implements Factory<SettingsSizeViewModel> {
  private final Provider<SizeContext> sizeContextProvider;

  public SettingsSizeViewModel_Factory(Provider<SizeContext> sizeContextProvider) {
    this.sizeContextProvider = sizeContextProvider;
  }

  public static SettingsSizeViewModel_Factory create(Provider<SizeContext> sizeContextProvider) {
    return new SettingsSizeViewModel_Factory(sizeContextProvider);
  }

  public static SettingsSizeViewModel newInstance(SizeContext sizeContext) {
    return new SettingsSizeViewModel(sizeContext);
  }

  @Override
  public SettingsSizeViewModel get() {
    return newInstance(sizeContextProvider.get());
  }
}
