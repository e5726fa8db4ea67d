/*
 * Fills the presenter's injected userPrefs field. injectMembers pulls a value from its provider
 * for an existing instance, while the static injectUserPrefs is also called directly by the
 * presenter factory.
 */
package com.zenvavex.goat.sell.credits.fragment.presenter;

import javax.inject.Provider;

import com.zenvavex.goat.sharedprefs.AuthPrefs;

public final class CreditsPresenter_MembersInjector implements dagger.MembersInjector<CreditsPresenterImpl> {
  public static void injectUserPrefs(CreditsPresenterImpl instance, AuthPrefs userPrefs) {
    instance.userPrefs = userPrefs;
  }

  private final Provider<AuthPrefs> userPrefsProvider;

  public CreditsPresenter_MembersInjector(Provider<AuthPrefs> userPrefsProvider) {
    this.userPrefsProvider = userPrefsProvider;
  }

  @Override
  public void injectMembers(CreditsPresenterImpl instance) {
    injectUserPrefs(instance, userPrefsProvider.get());
  }
}
