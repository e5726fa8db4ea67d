/*
 * Dagger factory that supplies a CountryProvider from
 * RegionalSettingsModule.regionalSettingsInteractor(), throwing if that returns null.
 */
package com.zenvavex.goat.dagger.context;

import com.zenvavex.goat.regionalsettings.interactor.CountryProvider;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class RegionalSettingsInteractorFactory implements Factory<CountryProvider> {
  @Override
  public CountryProvider get() {
    // A new module is constructed on every get(), so no module object is shared between calls.
    return provideInteractor(new RegionalSettingsModule());
  }

  public static CountryProvider provideInteractor(RegionalSettingsModule instance) {
    return Preconditions.checkNotNullFromProvides(instance.regionalSettingsInteractor());
  }
}
