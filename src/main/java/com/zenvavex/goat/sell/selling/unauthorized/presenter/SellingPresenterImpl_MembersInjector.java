/*
 * Assigns AuthPrefs to the package-visible sharedPrefs field of a SellingPresenterImpl.
 * injectMembers takes the value from a provider, and the static injectSharedPrefs, which
 * SellingPresenterFactory calls, takes it directly.
 */
package com.zenvavex.goat.sell.selling.unauthorized.presenter;

import javax.inject.Provider;

import com.zenvavex.goat.sharedprefs.AuthPrefs;

public final class SellingPresenterImpl_MembersInjector implements dagger.MembersInjector<SellingPresenterImpl> {

  public static void injectSharedPrefs(SellingPresenterImpl instance, AuthPrefs sharedPrefs) {
    instance.sharedPrefs = sharedPrefs;
  }

  private final Provider<AuthPrefs> sharedPrefsProvider;

  public SellingPresenterImpl_MembersInjector(Provider<AuthPrefs> sharedPrefsProvider) {
    this.sharedPrefsProvider = sharedPrefsProvider;
  }

  @Override
  public void injectMembers(SellingPresenterImpl instance) {
    // Asks the provider for a value on every call.
    injectSharedPrefs(instance, sharedPrefsProvider.get());
  }
}
