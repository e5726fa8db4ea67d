/*
 * Sets the AuthPrefs field of an OrdersActivity directly; the field is package-visible, so this
 * same-package class can assign it.
 */
package com.zenvavex.goat.order.orders.activity;

import com.zenvavex.goat.sharedprefs.AuthPrefs;

import dagger.MembersInjector;

public final class OrdersActivity_MembersInjector {
  public static void injectSharedPreferencesRepository(
      OrdersActivity instance, AuthPrefs sharedPreferencesRepository) {
    instance.sharedPreferencesRepository = sharedPreferencesRepository;
  }
}
