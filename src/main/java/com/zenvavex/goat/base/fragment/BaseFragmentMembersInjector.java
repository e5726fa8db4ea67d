/*
 * Dagger members injector that sets BaseFragment's protected analytics and
 * sharedPreferencesRepository fields from two Providers. Its static inject methods let generated
 * code set one field at a time without an injector instance.
 */
package com.zenvavex.goat.base.fragment;

import com.zenvavex.goat.sharedprefs.AuthPrefs;
import com.google.firebase.analytics.FirebaseAnalytics;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class BaseFragmentMembersInjector implements MembersInjector<BaseFragment> {
  private final Provider<FirebaseAnalytics> analyticsProvider;

  private final Provider<AuthPrefs> sharedPreferencesRepositoryProvider;

  public BaseFragmentMembersInjector(Provider<FirebaseAnalytics> analyticsProvider,
      Provider<AuthPrefs> sharedPreferencesRepositoryProvider) {
    this.analyticsProvider = analyticsProvider;
    this.sharedPreferencesRepositoryProvider = sharedPreferencesRepositoryProvider;
  }

  @Override
  public void injectMembers(BaseFragment instance) {
    // Both providers are queried on every injection. The fields must be set before onResume or
    // logout runs, since both methods read them.
    injectAnalytics(instance, analyticsProvider.get());
    injectSharedPreferencesRepository(instance, sharedPreferencesRepositoryProvider.get());
  }

  public static void injectAnalytics(BaseFragment instance, FirebaseAnalytics analytics) {
    instance.analytics = analytics;
  }

  public static void injectSharedPreferencesRepository(BaseFragment instance,
      AuthPrefs sharedPreferencesRepository) {
    instance.sharedPreferencesRepository = sharedPreferencesRepository;
  }
}
