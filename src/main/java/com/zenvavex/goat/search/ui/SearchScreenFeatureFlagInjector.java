/*
 * Gives a SearchController2 its FeatureFlagManager: the provider passed to the constructor or to
 * create is queried once per injectMembers call, and the result is assigned directly to the
 * controller's featureFlagManager field.
 */
package com.zenvavex.goat.search.ui;

import com.nortevan.featureflag.FeatureFlagManager;

import dagger.MembersInjector;

public final class SearchScreenFeatureFlagInjector implements MembersInjector<SearchController2> {
  private final javax.inject.Provider<FeatureFlagManager> featureFlagManagerProvider;

  public SearchScreenFeatureFlagInjector(javax.inject.Provider<FeatureFlagManager> featureFlagManagerProvider) {
    this.featureFlagManagerProvider = featureFlagManagerProvider;
  }

  public static MembersInjector<SearchController2> create(javax.inject.Provider<FeatureFlagManager> featureFlagManagerProvider) {
    return new SearchScreenFeatureFlagInjector(featureFlagManagerProvider);
  }

  @Override
  public void injectMembers(SearchController2 instance) {
    injectFeatureFlagManager(instance, featureFlagManagerProvider.get());
  }

    /**
     * Static, so a caller that already holds a manager can inject without a provider; the field it
     * writes must be visible from this package, so it cannot be private.
     */
    public static void injectFeatureFlagManager(SearchController2 instance, FeatureFlagManager featureFlagManager) {
        instance.featureFlagManager = featureFlagManager;
    }
}
