/*
 * Creates a SharedPreferencesPhoneNumberStore backed by the SharedPreferences that the injected
 * provider returns. get() resolves the preferences at each call, not at construction, and wraps
 * them in a new store; create and newInstance are static shortcuts for the factory and for the
 * store.
 */
package com.zenvavex.goat.seller.onboarding.phone;

import android.content.SharedPreferences;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class PhonePreferencesFactory implements Factory<SharedPreferencesPhoneNumberStore> {
  private final Provider<SharedPreferences> sharedPreferencesProvider;

  public PhonePreferencesFactory(Provider<SharedPreferences> sharedPreferencesProvider) {
    this.sharedPreferencesProvider = sharedPreferencesProvider;
  }

  public static PhonePreferencesFactory create(Provider<SharedPreferences> sharedPreferencesProvider) {
    return new PhonePreferencesFactory(sharedPreferencesProvider);
  }

  public static SharedPreferencesPhoneNumberStore newInstance(
      SharedPreferences sharedPreferences) {
    return new SharedPreferencesPhoneNumberStore(sharedPreferences);
  }

  @Override
  public SharedPreferencesPhoneNumberStore get() {
    return newInstance(sharedPreferencesProvider.get());
  }
}
