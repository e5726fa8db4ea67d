/*
 * Dagger members injector that fills the sharedPrefs field of an already constructed
 * Seller101Presenter. injectMembers takes one AuthPrefs from the provider for each call and passes
 * it to the static setter, which generated code can also call directly.
 */
package com.zenvavex.goat.seller.onboarding.ui.seller101;

import javax.inject.Provider;

import com.zenvavex.goat.sharedprefs.AuthPrefs;

import dagger.MembersInjector;

public final class Seller101PresenterMembersInjector implements MembersInjector<Seller101Presenter> {
  public static void injectSharedPrefs(Seller101Presenter instance, AuthPrefs sharedPrefs) {
    // Writes the field directly, so the field must stay visible to this package.
    instance.sharedPrefs = sharedPrefs;
  }

  private final Provider<AuthPrefs> sharedPrefsProvider;

  public Seller101PresenterMembersInjector(Provider<AuthPrefs> sharedPrefsProvider) {
    this.sharedPrefsProvider = sharedPrefsProvider;
  }

  @Override
  public void injectMembers(Seller101Presenter instance) {
    injectSharedPrefs(instance, sharedPrefsProvider.get());
  }
}
