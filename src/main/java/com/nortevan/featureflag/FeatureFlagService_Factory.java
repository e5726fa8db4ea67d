/*
 * Builds a FeatureFlagService from four providers: the API service, a FeatureFlagManager, an app
 * version string and the feature flag list. The constructor and create only store the providers,
 * and nothing is resolved until get. get reads each provider once per call and passes the values
 * to newInstance, which calls the FeatureFlagService constructor.
 */
package com.nortevan.featureflag;

import dagger.internal.Factory;

import java.util.List;

import javax.inject.Provider;

public final class FeatureFlagService_Factory implements Factory<FeatureFlagService> {
  private final Provider<FeatureFlagApiService> apiServiceProvider;

  private final Provider<FeatureFlagManager> featureFlagManagerProvider;

  /**
   * This is a plain String provider, so the binding that supplies it decides which string arrives,
   * not this class.
   */
  private final Provider<String> appVersionProvider;

  private final Provider<List<? extends FeatureFlag>> featureFlagsProvider;

  public FeatureFlagService_Factory(Provider<FeatureFlagApiService> apiServiceProvider,
      Provider<FeatureFlagManager> featureFlagManagerProvider, Provider<String> appVersionProvider,
      Provider<List<? extends FeatureFlag>> featureFlagsProvider) {
    this.apiServiceProvider = apiServiceProvider;
    this.featureFlagManagerProvider = featureFlagManagerProvider;
    this.appVersionProvider = appVersionProvider;
    this.featureFlagsProvider = featureFlagsProvider;
  }

  public static FeatureFlagService_Factory create(Provider<FeatureFlagApiService> apiServiceProvider, Provider<FeatureFlagManager> featureFlagManagerProvider,
      Provider<String> appVersionProvider, Provider<List<? extends FeatureFlag>> featureFlagsProvider) {
    return new FeatureFlagService_Factory(apiServiceProvider, featureFlagManagerProvider, appVersionProvider, featureFlagsProvider);
  }

  /**
   * Builds the service from values that are already resolved, bypassing the providers.
   */
  public static FeatureFlagService newInstance(FeatureFlagApiService apiService,
      FeatureFlagManager featureFlagManager, String appVersion,
      List<? extends FeatureFlag> featureFlags) {
    return new FeatureFlagService(apiService, featureFlagManager, appVersion, featureFlags);
  }

  @Override
  public FeatureFlagService get() {
    // Resolves the providers in constructor argument order. Every call returns a new
    // FeatureFlagService.
    return newInstance(apiServiceProvider.get(), featureFlagManagerProvider.get(), appVersionProvider.get(), featureFlagsProvider.get());
  }
}
