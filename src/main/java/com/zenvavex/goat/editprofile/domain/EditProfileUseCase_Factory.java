/*
 * Dagger factory that builds EditProfileRepositoryImpl from a user cache, an API client and a
 * feature-flag manager. get pulls one value from each provider on every call and hands them to
 * newInstance, which calls the constructor, so each get returns a new repository object.
 */
package com.zenvavex.goat.editprofile.domain;

import com.zenvavex.goat.api.GoatApiClient;
import com.zenvavex.goat.user.repo.cache.UserCache;
import com.nortevan.featureflag.FeatureFlagManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class EditProfileUseCase_Factory implements Factory<EditProfileRepositoryImpl> {
  private final Provider<UserCache> userCacheProvider;

  private final Provider<GoatApiClient> apiClientProvider;

  private final Provider<FeatureFlagManager> featureFlagManagerProvider;

  public EditProfileUseCase_Factory(Provider<UserCache> userCacheProvider,
      Provider<GoatApiClient> apiClientProvider,
      Provider<FeatureFlagManager> featureFlagManagerProvider) {
    this.userCacheProvider = userCacheProvider;
    this.apiClientProvider = apiClientProvider;
    this.featureFlagManagerProvider = featureFlagManagerProvider;
  }

  @Override
  public EditProfileRepositoryImpl get() {
    // The providers are read in constructor-parameter order: cache, then API client, then flag
    // manager.
    return newInstance(userCacheProvider.get(), apiClientProvider.get(), featureFlagManagerProvider.get());
  }

  /**
   * Static entry point; the three providers it keeps are reused by every later get.
   */
  public static EditProfileUseCase_Factory create(Provider<UserCache> userCacheProvider,
      Provider<GoatApiClient> apiClientProvider,
      Provider<FeatureFlagManager> featureFlagManagerProvider) {
    return new EditProfileUseCase_Factory(userCacheProvider, apiClientProvider, featureFlagManagerProvider);
  }

  public static EditProfileRepositoryImpl newInstance(UserCache userCache, GoatApiClient apiClient,
      FeatureFlagManager featureFlagManager) {
    return new EditProfileRepositoryImpl(userCache, apiClient, featureFlagManager);
  }
}
