/*
 * Sets the field-injected AuthPrefs on an AddACHPresenterImpl: the static injectPreferences does
 * the assignment, and injectMembers feeds it a value from the provider.
 */
package com.zenvavex.goat.sell.addACH.fragment.presenter;

import javax.inject.Provider;

import com.zenvavex.goat.sharedprefs.AuthPrefs;

public final class AddACHPresenter_MembersInjector implements dagger.MembersInjector<AddACHPresenterImpl> {
    /**
     * Writes the field directly, which works because this class shares the presenter's package and
     * the field is package-private.
     */
    public static void injectPreferences(AddACHPresenterImpl instance, AuthPrefs preferences) {
        instance.preferences = preferences;
    }

  private final Provider<AuthPrefs> preferencesProvider;

  public AddACHPresenter_MembersInjector(Provider<AuthPrefs> preferencesProvider) {
    this.preferencesProvider = preferencesProvider;
  }

  @Override
  public void injectMembers(AddACHPresenterImpl instance) {
    injectPreferences(instance, preferencesProvider.get());
  }
}
