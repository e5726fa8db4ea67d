/*
 * Dagger factory that supplies a RegionRepository by calling regionalSettingsRepository() on the
 * module it was built with.
 */
package com.zenvavex.goat.dagger.context;

import com.zenvavex.goat.regionalsettings.repo.RegionRepository;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class RegionalSettingsRepositoryFactory implements Factory<RegionRepository> {
  private final RegionalSettingsModule module;

  public RegionalSettingsRepositoryFactory(RegionalSettingsModule module) {
    this.module = module;
  }

  @Override
  public RegionRepository get() {
    return provideRepository(module);
  }

  public static RegionalSettingsRepositoryFactory create(RegionalSettingsModule module) {
    return new RegionalSettingsRepositoryFactory(module);
  }

  public static RegionRepository provideRepository(RegionalSettingsModule instance) {
    // The same module instance serves every get(). Whether the repository is reused depends on the
    // module, and a null result throws.
    return Preconditions.checkNotNullFromProvides(instance.regionalSettingsRepository());
  }
}
