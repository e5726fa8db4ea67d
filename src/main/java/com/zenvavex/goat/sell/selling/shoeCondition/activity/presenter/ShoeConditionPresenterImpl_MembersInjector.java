/*
 * Sets the prefs field of a ShoeConditionPresenterImpl, either directly through the static
 * injectPrefs or from the stored provider in injectMembers.
 */
package com.zenvavex.goat.sell.selling.shoeCondition.activity.presenter;

import javax.inject.Provider;

import com.zenvavex.goat.sharedprefs.AuthPrefs;

import dagger.MembersInjector;

public final class ShoeConditionPresenterImpl_MembersInjector implements MembersInjector<ShoeConditionPresenterImpl> {
  public static void injectPrefs(ShoeConditionPresenterImpl instance, AuthPrefs prefs) {
    instance.prefs = prefs;
  }

  private final Provider<AuthPrefs> prefsProvider;

  public ShoeConditionPresenterImpl_MembersInjector(Provider<AuthPrefs> prefsProvider) {
    this.prefsProvider = prefsProvider;
  }

  @Override
  public void injectMembers(ShoeConditionPresenterImpl instance) {
    // Each call asks the provider again, so the prefs object may differ between calls, depending
    // on that provider.
    injectPrefs(instance, prefsProvider.get());
  }
}
