/*
 * Dagger factory that exposes a RegionUpdateUseCase as a RegionUpdater. get() takes one from its
 * provider and passes it to HomeModule.provideRepo. A null result is rejected by
 * checkNotNullFromProvides.
 */
package com.zenvavex.goat.main.home;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class HomeRepoFactory implements Factory<RegionUpdater> {
  private final HomeModule module;

  private final Provider<RegionUpdateUseCase> repoProvider;

  public HomeRepoFactory(HomeModule module,
      Provider<RegionUpdateUseCase> repoProvider) {
    this.module = module;
    this.repoProvider = repoProvider;
  }

  @Override
  public RegionUpdater get() {
    return provideRepo(module, repoProvider.get());
  }

  public static HomeRepoFactory create(HomeModule module,
      Provider<RegionUpdateUseCase> repoProvider) {
    return new HomeRepoFactory(module, repoProvider);
  }

  /**
   * Static form that generated code can call without building a factory instance.
   */
  public static RegionUpdater provideRepo(HomeModule instance,
      RegionUpdateUseCase repo) {
    return Preconditions.checkNotNullFromProvides(instance.provideRepo(repo));
  }
}
