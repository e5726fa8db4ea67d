/*
 * Builds ConsumerSegmentRepositoryImpl from an API service, a ConsumerSegmentCache and a
 * CountryProvider. Either get resolves the three providers held in its fields, or newInstance
 * takes ready values directly. Neither path caches; any single-instance behaviour comes from the
 * caller wrapping this factory.
 */
package com.nortevan.consumerSegment;

import com.zenvavex.goat.regionalsettings.interactor.CountryProvider;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ConsumerSegmentInteractorFactory implements Factory<ConsumerSegmentRepositoryImpl> {
  private final Provider<ConsumerSegmentApiService> apiServiceProvider;
  private final Provider<ConsumerSegmentCache> segmentProvider;
  private final Provider<CountryProvider> regionalSettingsInteractorProvider;

  public ConsumerSegmentInteractorFactory(
      Provider<ConsumerSegmentApiService> apiServiceProvider,
      Provider<ConsumerSegmentCache> segmentProvider,
      Provider<CountryProvider> regionalSettingsInteractorProvider) {
    this.apiServiceProvider = apiServiceProvider;
    this.segmentProvider = segmentProvider;
    this.regionalSettingsInteractorProvider = regionalSettingsInteractorProvider;
  }

  @Override
  public ConsumerSegmentRepositoryImpl get() {
    // Providers are read left to right (API service, cache, country provider), and a new
    // repository is built on every call.
    return newInstance(
        apiServiceProvider.get(), segmentProvider.get(), regionalSettingsInteractorProvider.get());
  }

  public static ConsumerSegmentInteractorFactory create(
      Provider<ConsumerSegmentApiService> apiServiceProvider,
      Provider<ConsumerSegmentCache> segmentProvider,
      Provider<CountryProvider> regionalSettingsInteractorProvider) {
    return new ConsumerSegmentInteractorFactory(
        apiServiceProvider, segmentProvider, regionalSettingsInteractorProvider);
  }

  /**
   * Skips the providers entirely, so the caller controls which instances are used.
   */
  public static ConsumerSegmentRepositoryImpl newInstance(
      ConsumerSegmentApiService apiService,
      ConsumerSegmentCache segmentCache,
      CountryProvider regionalSettingsInteractor) {
    return new ConsumerSegmentRepositoryImpl(
        apiService, segmentCache, regionalSettingsInteractor);
  }
}
