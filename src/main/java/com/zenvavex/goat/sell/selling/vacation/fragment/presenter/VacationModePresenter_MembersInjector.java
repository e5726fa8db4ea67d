/*
 * Sets the AuthPrefs field of an existing VacationModePresenterImpl. The static injectSharedPrefs
 * does the assignment, and VacationModePresenter_Factory calls it after construction.
 * injectMembers does the same with a value taken from the stored provider.
 */
package com.zenvavex.goat.sell.selling.vacation.fragment.presenter;

import javax.inject.Provider;

import com.zenvavex.goat.sharedprefs.AuthPrefs;

import dagger.MembersInjector;

public final class VacationModePresenter_MembersInjector
    implements MembersInjector<VacationModePresenterImpl> {
  public static void injectSharedPrefs(
          VacationModePresenterImpl instance, AuthPrefs sharedPrefs) {
    instance.sharedPrefs = sharedPrefs;
  }

  private final Provider<AuthPrefs> sharedPrefsProvider;

  public VacationModePresenter_MembersInjector(Provider<AuthPrefs> sharedPrefsProvider) {
    this.sharedPrefsProvider = sharedPrefsProvider;
  }

  @Override
  public void injectMembers(VacationModePresenterImpl instance) {
    injectSharedPrefs(instance, sharedPrefsProvider.get());
  }
}
