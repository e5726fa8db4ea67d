/*
 * Builds SizeSelectionPresenter instances from a SizeContext and a flag for pre-filling user size
 * preferences, each taken from its own provider. get resolves both providers on every call and
 * forwards them to newInstance. newInstance takes a primitive boolean, so the flag is unboxed on
 * the way.
 */
package com.zenvavex.goat.sizeselection.ui.selection;

import com.zenvavex.goat.sizeselection.domain.SizeContext;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class SizeSelectionPresenter_Factory implements Factory<SizeSelectionPresenter> {
  private final Provider<SizeContext> sizeContextProvider;

  /**
   * Holds the boxed flag as a provider, so its value is read at each get rather than fixed when
   * the factory is created.
   */
  private final Provider<Boolean> preFillUserSizePreferencesProvider;

  public SizeSelectionPresenter_Factory(Provider<SizeContext> sizeContextProvider,
      Provider<Boolean> preFillUserSizePreferencesProvider) {
    this.sizeContextProvider = sizeContextProvider;
    this.preFillUserSizePreferencesProvider = preFillUserSizePreferencesProvider;
  }

  public static SizeSelectionPresenter_Factory create(Provider<SizeContext> sizeContextProvider,
      Provider<Boolean> preFillUserSizePreferencesProvider) {
    return new SizeSelectionPresenter_Factory(sizeContextProvider, preFillUserSizePreferencesProvider);
  }

  public static SizeSelectionPresenter newInstance(SizeContext sizeContext,
      boolean preFillUserSizePreferences) {
    return new SizeSelectionPresenter(sizeContext, preFillUserSizePreferences);
  }

  @Override
  public SizeSelectionPresenter get() {
    // booleanValue unboxes the provider's result, so a null from that provider throws a
    // NullPointerException here before any presenter is built.
    return newInstance(sizeContextProvider.get(), preFillUserSizePreferencesProvider.get().booleanValue());
  }
}
