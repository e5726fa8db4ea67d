/*
 * A Dagger members injector that fills SellerListingsPresenterImpl's sharedPrefs field.
 * PresenterFactory uses the static helper directly. injectMembers does the same with a value taken
 * from the provider.
 */
package com.zenvavex.goat.sell.listings.fragment.presenter;

import javax.inject.Provider;

import dagger.MembersInjector;

import com.zenvavex.goat.sharedprefs.AuthPrefs;

public final class PresenterMembersInjector implements MembersInjector<SellerListingsPresenterImpl> {

	public static void injectSharedPrefs(SellerListingsPresenterImpl instance, AuthPrefs sharedPrefs) {
		instance.sharedPrefs = sharedPrefs;
	}

  private final Provider<AuthPrefs> sharedPrefsProvider;

  public PresenterMembersInjector(Provider<AuthPrefs> sharedPrefsProvider) {
    this.sharedPrefsProvider = sharedPrefsProvider;
  }

  @Override
  public void injectMembers(SellerListingsPresenterImpl instance) {
    injectSharedPrefs(instance, sharedPrefsProvider.get());
  }
}
