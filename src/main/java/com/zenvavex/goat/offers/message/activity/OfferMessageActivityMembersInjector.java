/*
 * Sets an OfferMessageActivity's AuthPrefs field in one of two ways. injectSharedPrefs sets it
 * from a given value. injectMembers sets it from the stored provider, asking for a value on each
 * call. The activity reads this field in onCreate to decide whether sign-in is needed.
 */
package com.zenvavex.goat.offers.message.activity;

import javax.inject.Provider;

import com.zenvavex.goat.sharedprefs.AuthPrefs;

public final class OfferMessageActivityMembersInjector implements dagger.MembersInjector<OfferMessageActivity> {
  public static void injectSharedPrefs(OfferMessageActivity instance, AuthPrefs sharedPrefs) {
    instance.sharedPrefs = sharedPrefs;
  }

  private final Provider<AuthPrefs> sharedPrefsProvider;

  public OfferMessageActivityMembersInjector(Provider<AuthPrefs> sharedPrefsProvider) {
    this.sharedPrefsProvider = sharedPrefsProvider;
  }

  @Override
  public void injectMembers(OfferMessageActivity instance) {
    injectSharedPrefs(instance, sharedPrefsProvider.get());
  }
}
