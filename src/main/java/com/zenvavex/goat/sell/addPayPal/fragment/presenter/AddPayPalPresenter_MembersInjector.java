/*
 * Sets the presenter's sharedPrefs field, either statically when the caller already has the value
 * or through injectMembers, which pulls a value from the provider on each call. It writes the
 * package-private field directly, so it must stay in the presenter's package.
 */
package com.zenvavex.goat.sell.addPayPal.fragment.presenter;

import javax.inject.Provider;

import com.zenvavex.goat.sharedprefs.AuthPrefs;

import dagger.MembersInjector;

public final class AddPayPalPresenter_MembersInjector implements MembersInjector<AddPayPalPresenter> {
  public static void injectSharedPrefs(AddPayPalPresenter instance, AuthPrefs sharedPrefs) {
    instance.sharedPrefs = sharedPrefs;
  }

  private final Provider<AuthPrefs> sharedPrefsProvider;

  public AddPayPalPresenter_MembersInjector(Provider<AuthPrefs> sharedPrefsProvider) {
    this.sharedPrefsProvider = sharedPrefsProvider;
  }

  @Override
  public void injectMembers(AddPayPalPresenter instance) {
    injectSharedPrefs(instance, sharedPrefsProvider.get());
  }
}
