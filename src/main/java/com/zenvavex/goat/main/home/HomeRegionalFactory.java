/*
 * Dagger factory that builds a new RegionUpdateUseCase from a RegionRepository and a
 * LocaleProvider on each get() call. Unlike the module-backed factories in this package, the
 * static provideRegional calls the constructor directly. It needs no module instance and applies
 * no null check.
 */
package com.zenvavex.goat.main.home;

import com.zenvavex.goat.regionalsettings.repo.RegionRepository;
import com.zenvavex.goat.utils.LocaleProvider;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class HomeRegionalFactory implements Factory<RegionUpdateUseCase> {
  private final Provider<RegionRepository> regionalRepoProvider;

  private final Provider<LocaleProvider> utilsProvider;

  public HomeRegionalFactory(Provider<RegionRepository> regionalRepoProvider,
      Provider<LocaleProvider> utilsProvider) {
    this.regionalRepoProvider = regionalRepoProvider;
    this.utilsProvider = utilsProvider;
  }

  @Override
  public RegionUpdateUseCase get() {
    return provideRegional(regionalRepoProvider.get(), utilsProvider.get());
  }

  public static HomeRegionalFactory create(
      Provider<RegionRepository> regionalRepoProvider,
      Provider<LocaleProvider> utilsProvider) {
    return new HomeRegionalFactory(regionalRepoProvider, utilsProvider);
  }

  public static RegionUpdateUseCase provideRegional(RegionRepository regionalRepo,
      LocaleProvider utils) {
    return new RegionUpdateUseCase(regionalRepo, utils);
  }
}
