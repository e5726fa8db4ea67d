/*
 * Dagger factory for RemoteProductTemplateRepo, built from a ProductTemplateApiService, a
 * CountryProvider and an RxJava Scheduler. create() only stores the providers. get() resolves all
 * three in order and passes them to newInstance, so each get() constructs a new repo.
 */
package com.zenvavex.goat.product.template.repo.android;

import com.zenvavex.goat.product.template.api.ProductTemplateApiService;
import com.zenvavex.goat.regionalsettings.interactor.CountryProvider;

import dagger.internal.Factory;
import io.reactivex.Scheduler;
import javax.inject.Provider;

public final class ProductTemplateRepoFactory implements Factory<RemoteProductTemplateRepo> {
  private final Provider<ProductTemplateApiService> apiServiceProvider;

  /**
   * In RepoComponentFactory this is fed by RegionDependencies.getSelectRegionInteractor(), read
   * again on each resolution.
   */
  private final Provider<CountryProvider> regionalSettingsProvider;

  /**
   * RepoComponentFactory supplies SchedulerProvider.create() here.
   */
  private final Provider<Scheduler> schedulerProvider;

  public ProductTemplateRepoFactory(Provider<ProductTemplateApiService> apiServiceProvider,
      Provider<CountryProvider> regionalSettingsProvider, Provider<Scheduler> schedulerProvider) {
    this.apiServiceProvider = apiServiceProvider;
    this.regionalSettingsProvider = regionalSettingsProvider;
    this.schedulerProvider = schedulerProvider;
  }

  @Override
  public RemoteProductTemplateRepo get() {
    return newInstance(apiServiceProvider.get(), regionalSettingsProvider.get(), schedulerProvider.get());
  }

  public static ProductTemplateRepoFactory create(Provider<ProductTemplateApiService> apiServiceProvider,
      Provider<CountryProvider> regionalSettingsProvider, Provider<Scheduler> schedulerProvider) {
    return new ProductTemplateRepoFactory(apiServiceProvider, regionalSettingsProvider, schedulerProvider);
  }

  public static RemoteProductTemplateRepo newInstance(ProductTemplateApiService apiService,
      CountryProvider regionalSettingsInteractor, Scheduler scheduler) {
    return new RemoteProductTemplateRepo(apiService, regionalSettingsInteractor, scheduler);
  }
}
