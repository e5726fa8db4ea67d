/*
 * Assigns a SettingsListController's aliasPackageName and aliasDeeplinkScheme fields.
 * SettingsListComponent calls the two static setters directly with strings from AppComponent; the
 * instance form holds a provider for each string and, in injectMembers, calls get() on both and
 * passes the results to the same setters, package name first.
 */
package com.zenvavex.goat.settings.list.conductor;

import javax.inject.Provider;

public final class SettingsListMembersInjector implements dagger.MembersInjector<SettingsListController> {

    /**
     * No null check here; any value, including null, is stored as given.
     */
    public static void setFirstValue(SettingsListController settingsListController, String value) {
        settingsListController.aliasPackageName = value;
    }

    public static void setSecondValue(SettingsListController settingsListController, String value) {
        settingsListController.aliasDeeplinkScheme = value;
    }

  private final Provider<String> aliasPackageNameProvider;
  private final Provider<String> aliasDeeplinkSchemeProvider;

  public SettingsListMembersInjector(Provider<String> aliasPackageNameProvider, Provider<String> aliasDeeplinkSchemeProvider) {
    this.aliasPackageNameProvider = aliasPackageNameProvider;
    this.aliasDeeplinkSchemeProvider = aliasDeeplinkSchemeProvider;
  }

  public static dagger.MembersInjector<SettingsListController> create(Provider<String> aliasPackageNameProvider, Provider<String> aliasDeeplinkSchemeProvider) {
    return new SettingsListMembersInjector(aliasPackageNameProvider, aliasDeeplinkSchemeProvider);
  }

  @Override
  public void injectMembers(SettingsListController instance) {
    setFirstValue(instance, aliasPackageNameProvider.get());
    setSecondValue(instance, aliasDeeplinkSchemeProvider.get());
  }
}
