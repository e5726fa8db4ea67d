/*
 * Sets the AuthPrefs field of an existing SellerRatingPresenterImpl, either from a held Provider
 * in injectMembers or from a given value through the static setter.
 */
package com.zenvavex.goat.sell.sellerRating.activity.presenter;

import javax.inject.Provider;

import com.zenvavex.goat.sharedprefs.AuthPrefs;

public final class SellerRatingPresenterImplMembersInjector
        implements dagger.MembersInjector<SellerRatingPresenterImpl> {

    public static void injectSharedPrefs(
            SellerRatingPresenterImpl instance, AuthPrefs sharedPrefs) {
        instance.sharedPrefs = sharedPrefs;
    }

  private final Provider<AuthPrefs> sharedPrefsProvider;

  public SellerRatingPresenterImplMembersInjector(Provider<AuthPrefs> sharedPrefsProvider) {
    this.sharedPrefsProvider = sharedPrefsProvider;
  }

  @Override
  public void injectMembers(SellerRatingPresenterImpl instance) {
    // Calls get on every injection, so the field receives whatever the provider returns at that
    // moment.
    injectSharedPrefs(instance, sharedPrefsProvider.get());
  }
}
