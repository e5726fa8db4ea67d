package com.zenvavex.goat.sell.selling.shoeCondition.activity.presenter;

import com.zenvavex.goat.sharedprefs.AuthPrefs;

import dagger.MembersInjector;

public final class ShoeConditionPresenterImpl_MembersInjector implements MembersInjector<ShoeConditionPresenterImpl> {
  /**
   * Writes the package-private prefs field. This must happen before init runs.
   */
  public static void injectPrefs(ShoeConditionPresenterImpl instance, AuthPrefs prefs) {
    instance.prefs = prefs;
  }
}
