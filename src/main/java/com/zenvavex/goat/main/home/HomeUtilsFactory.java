/*
 * Dagger factory that exposes a LocaleResourcesProvider as the LocaleProvider interface, routing
 * each provided instance through HomeModule.provideUtils. The static create and provideUtils let
 * generated component code build the factory or apply the binding directly. A null from the module
 * method throws.
 */
package com.zenvavex.goat.main.home;

import com.zenvavex.goat.utils.LocaleProvider;
import com.zenvavex.goat.utils.LocaleResourcesProvider;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class HomeUtilsFactory implements Factory<LocaleProvider> {
  private final HomeModule module;

  private final Provider<LocaleResourcesProvider> utilsProvider;

  public HomeUtilsFactory(HomeModule module,
      Provider<LocaleResourcesProvider> utilsProvider) {
    this.module = module;
    this.utilsProvider = utilsProvider;
  }

  @Override
  public LocaleProvider get() {
    return provideUtils(module, utilsProvider.get());
  }

  public static HomeUtilsFactory create(HomeModule module,
      Provider<LocaleResourcesProvider> utilsProvider) {
    return new HomeUtilsFactory(module, utilsProvider);
  }

  public static LocaleProvider provideUtils(HomeModule instance,
      LocaleResourcesProvider utils) {
    return Preconditions.checkNotNullFromProvides(instance.provideUtils(utils));
  }
}
