/*
 * builder() returns a Builder whose only required input is the app component. build() throws if
 * appConfig was never set; otherwise it returns an Impl that serves getCountrySelector.
 */
package com.zenvavex.goat.addressforms;

import com.zenvavex.goat.addressforms.ui.selector.country.CountrySelectionViewModel;
import com.zenvavex.goat.base.AppComponent;
import com.zenvavex.goat.countries.interactor.CountriesInteractor;

import dagger.internal.Preconditions;

/**
 * Written by hand in place of Dagger's generated component.
 * Builds a CountrySelectorProvider over the app component's country repository.
 */
public final class DaggerCountrySelectorProvider {
  private DaggerCountrySelectorProvider() {
  }

  public static Builder builder() {
    return new Builder();
  }

  public static final class Builder {
    private AppComponent appConfig;

    private Builder() {
    }

    public Builder appConfig(AppComponent appConfig) {
      // A null argument is rejected here, not deferred to build().
      this.appConfig = Preconditions.checkNotNull(appConfig);
      return this;
    }

    public CountrySelectorProvider build() {
      Preconditions.checkBuilderRequirement(appConfig, AppComponent.class);
      return new Impl(appConfig);
    }
  }

  private static final class Impl implements CountrySelectorProvider {
    private final AppComponent appConfig;

    private Impl(AppComponent appConfig) {
      this.appConfig = appConfig;
    }

    @Override
    public CountrySelectionViewModel getCountrySelector() {
      // Each call builds a new CountriesInteractor and CountrySelectionViewModel over the
      // repository, read again from the component. A null repository throws instead of reaching
      // the interactor.
      return new CountrySelectionViewModel(new CountriesInteractor(
          Preconditions.checkNotNullFromComponent(appConfig.getCountryRepository())));
    }
  }
}
