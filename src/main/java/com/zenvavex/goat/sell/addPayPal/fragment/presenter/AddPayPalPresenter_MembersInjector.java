package com.zenvavex.goat.sell.addPayPal.fragment.presenter;

import com.zenvavex.goat.sharedprefs.AuthPrefs;

import dagger.MembersInjector;

public final class AddPayPalPresenter_MembersInjector implements MembersInjector<AddPayPalPresenter> {
  /**
   * Writes the package-visible field directly, so that field must stay non-private.
   */
  public static void injectSharedPrefs(AddPayPalPresenter instance, AuthPrefs sharedPrefs) {
    instance.sharedPrefs = sharedPrefs;
  }
}
