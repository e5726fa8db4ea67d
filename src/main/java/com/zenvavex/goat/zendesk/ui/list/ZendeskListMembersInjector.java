/*
 * Fills the sharedPrefs and featureFlagManager fields of a TicketsListController for Dagger. The
 * constructor keeps two providers. injectMembers fetches one value from each provider and writes
 * it through the static setters, which callers can also invoke directly.
 */
package com.zenvavex.goat.zendesk.ui.list;

import javax.inject.Provider;

import com.zenvavex.goat.sharedprefs.AuthPrefs;
import com.nortevan.featureflag.FeatureFlagManager;

public final class ZendeskListMembersInjector implements dagger.MembersInjector<TicketsListController> {
  /**
   * The setters write fields directly, so those fields must be visible from this package.
   */
  public static void injectSharedPreferences(TicketsListController instance,
      AuthPrefs sharedPreferences) {
    instance.sharedPrefs = sharedPreferences;
  }

  public static void injectFeatureFlagManager(TicketsListController instance,
      FeatureFlagManager featureFlagManager) {
    instance.featureFlagManager = featureFlagManager;
  }

  /**
   * get() is called on every injection, so whether instances are shared depends on each provider's
   * scope.
   */
  private final Provider<AuthPrefs> sharedPreferencesProvider;
  private final Provider<FeatureFlagManager> featureFlagManagerProvider;

  public ZendeskListMembersInjector(Provider<AuthPrefs> sharedPreferencesProvider, Provider<FeatureFlagManager> featureFlagManagerProvider) {
    this.sharedPreferencesProvider = sharedPreferencesProvider;
    this.featureFlagManagerProvider = featureFlagManagerProvider;
  }

  @Override
  public void injectMembers(TicketsListController instance) {
    injectSharedPreferences(instance, sharedPreferencesProvider.get());
    injectFeatureFlagManager(instance, featureFlagManagerProvider.get());
  }
}
