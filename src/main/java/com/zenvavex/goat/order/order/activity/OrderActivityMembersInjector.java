/*
 * Assigns OrderActivity's two injected fields directly, one static method per field, for the
 * injection component to call. Each method writes its package-private field as given, with no null
 * check.
 */
package com.zenvavex.goat.order.order.activity;

import com.zenvavex.goat.IntentRouter;
import com.zenvavex.goat.sharedprefs.AuthPrefs;

import dagger.MembersInjector;

public final class OrderActivityMembersInjector {
  public static void injectSharedPreferencesRepository(OrderActivity instance,
      AuthPrefs sharedPreferencesRepository) {
    instance.sharedPreferencesRepository = sharedPreferencesRepository;
  }

  public static void injectGoatRouter(OrderActivity instance, IntentRouter goatRouter) {
    instance.goatRouter = goatRouter;
  }
}
