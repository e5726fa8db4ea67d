package com.zenvavex.goat.user.user.unauthorized.presenter;

import com.zenvavex.goat.sharedprefs.AuthPrefs;

import dagger.MembersInjector;

public final class UnauthorizedPresenter_MembersInjector
    implements MembersInjector<UnauthorizedPresenterImpl> {
  /**
   * Writes the field directly, which requires sharedPrefs to stay non-private.
   */
  public static void injectSharedPrefs(
      UnauthorizedPresenterImpl instance, AuthPrefs sharedPrefs) {
    instance.sharedPrefs = sharedPrefs;
  }
}
