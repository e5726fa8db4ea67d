/*
 * Builds BrandFilterPresenterHost instances. factory() returns a PresenterFactory whose create
 * call null-checks both arguments and wraps them in a private host. The host keeps that facet and
 * coordinator for its whole life and passes them to a new BrandFilterStore on each createPresenter
 * call.
 */
package com.nortevan.search.brand;

import com.nortevan.search.Facet;

import dagger.internal.Preconditions;

import org.jetbrains.annotations.NotNull;

public final class DaggerBrandComponent {
  @NotNull
  public static BrandFilterPresenterHost.PresenterFactory factory() {
    return new BrandComponentFactoryImpl();
  }

  private static final class BrandComponentFactoryImpl implements BrandFilterPresenterHost.PresenterFactory {
    @NotNull
    @Override
    public BrandFilterPresenterHost create(@NotNull Facet facet, @NotNull BrandFilterCoordinator dependencies) {
      // Both checks run before construction, so a null facet or coordinator fails here rather than
      // later inside the store.
      Preconditions.checkNotNull(facet);
      Preconditions.checkNotNull(dependencies);
      return new BrandComponentImpl(facet, dependencies);
    }
  }

  private static final class BrandComponentImpl implements BrandFilterPresenterHost {
    private final BrandFilterCoordinator dependencies;

    private final Facet facet;

    private final BrandComponentImpl component = this;

    private BrandComponentImpl(@NotNull Facet facetParam, @NotNull BrandFilterCoordinator dependenciesParam) {
      this.facet = facetParam;
      this.dependencies = dependenciesParam;
    }

    @NotNull
    @Override
    public BrandFilterStore createPresenter() {
      return new BrandFilterStore(facet, dependencies);
    }
  }
}
