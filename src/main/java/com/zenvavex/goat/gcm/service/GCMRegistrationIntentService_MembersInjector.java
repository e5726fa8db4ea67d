/*
 * Static setters that each write one dependency into a GCMRegistrationIntentService instance. They
 * assign the fields directly, which works only because those fields are package-private and this
 * class is in the same package. No setter checks for null, so a null argument leaves that field
 * null.
 */
package com.zenvavex.goat.gcm.service;

import com.zenvavex.goat.base.libs.AnalyticsTracker;
import com.zenvavex.goat.interactor.user.PushRegistrar;
import com.zenvavex.goat.interactor.user.UserInteractor;
import com.zenvavex.goat.user.repo.UserRepository;

public final class GCMRegistrationIntentService_MembersInjector
{
  public static void injectPreferenceStore(GCMRegistrationIntentService instance, AnalyticsTracker preferenceStore)
  {
    instance.preferenceStore = preferenceStore;
  }

  public static void injectLocaleInteractor(GCMRegistrationIntentService instance, PushRegistrar localeInteractor)
  {
    instance.localeInteractor = localeInteractor;
  }

  public static void injectPushInteractor(GCMRegistrationIntentService instance, UserInteractor pushInteractor)
  {
    instance.pushInteractor = pushInteractor;
  }

  public static void injectTokenRepository(GCMRegistrationIntentService instance, UserRepository tokenRepository)
  {
    instance.tokenRepository = tokenRepository;
  }
}
