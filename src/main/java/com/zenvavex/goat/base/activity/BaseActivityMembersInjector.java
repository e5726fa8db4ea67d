/*
 * Dagger members injector that fills BaseActivity's protected sharedPreferencesRepository field
 * from a Provider.
 */
package com.zenvavex.goat.base.activity;

import com.zenvavex.goat.sharedprefs.AuthPrefs;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class BaseActivityMembersInjector implements MembersInjector<BaseActivity> {
  private final Provider<AuthPrefs> sharedPreferencesRepositoryProvider;

  public BaseActivityMembersInjector(Provider<AuthPrefs> sharedPreferencesRepositoryProvider) {
    this.sharedPreferencesRepositoryProvider = sharedPreferencesRepositoryProvider;
  }

  @Override
  public void injectMembers(BaseActivity instance) {
    // The provider is queried on every injection, so whether activities share one AuthPrefs
    // depends on that provider.
    injectSharedPreferencesRepository(instance, sharedPreferencesRepositoryProvider.get());
  }

  public static void injectSharedPreferencesRepository(BaseActivity instance,
      AuthPrefs sharedPreferencesRepository) {
    instance.sharedPreferencesRepository = sharedPreferencesRepository;
  }
}
