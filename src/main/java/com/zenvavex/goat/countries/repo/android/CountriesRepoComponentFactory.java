/*
 * Builds a small component for the countries scope. It holds the app component and passes country
 * repository requests straight through to it.
 */
package com.zenvavex.goat.countries.repo.android;

import com.zenvavex.goat.countries.repo.CountryRepository;
import com.zenvavex.goat.inject.core.AppComponent;

import dagger.internal.Preconditions;

/**
 * Creates the DI component for the Countries scope. This is used internally as part of
 * the Dagger DI setup.
 */
public final class CountriesRepoComponentFactory {
  public static CountriesRepoComponent.ComponentFactory builder() {
    return new FactoryImpl();
  }

  private static final class FactoryImpl implements CountriesRepoComponent.ComponentFactory {
    @Override
    public CountriesRepoComponent create(AppComponent coreComponent) {
      // A null app component is rejected here, when the component is created.
      Preconditions.checkNotNull(coreComponent);
      return new ComponentImpl(coreComponent);
    }
  }

  private static final class ComponentImpl implements CountriesRepoComponent {
    private final ComponentImpl componentImpl = this;

    private final AppComponent coreComponent;

    @Override
    public CountryRepository getRepository() {
      // The repository is fetched from the app component on every call, so whether callers share
      // it depends on that binding. A null result throws here.
      return Preconditions.checkNotNullFromComponent(coreComponent.getCountriesRepository());
    }

    private ComponentImpl(AppComponent coreComponentParam) {

      this.coreComponent = coreComponentParam;

    }
  }
}
