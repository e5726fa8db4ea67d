/*
 * Sets the @Inject sharedPrefs field of UnauthorizedPresenterImpl, either directly through the
 * static injectSharedPrefs or through injectMembers, which draws a value from the held AuthPrefs
 * provider on each call.
 */
package com.zenvavex.goat.user.user.unauthorized.presenter;

import com.zenvavex.goat.sharedprefs.AuthPrefs;
import javax.inject.Provider;

import dagger.MembersInjector;

public final class UnauthorizedPresenter_MembersInjector
    implements MembersInjector<UnauthorizedPresenterImpl> {
  /**
   * Writes the package-private field directly, which is why this class must share the presenter's
   * package.
   */
  public static void injectSharedPrefs(
      UnauthorizedPresenterImpl instance, AuthPrefs sharedPrefs) {
    instance.sharedPrefs = sharedPrefs;
  }

  private final Provider<AuthPrefs> sharedPrefsProvider;

  public UnauthorizedPresenter_MembersInjector(Provider<AuthPrefs> sharedPrefsProvider) {
    this.sharedPrefsProvider = sharedPrefsProvider;
  }

  public static dagger.MembersInjector<UnauthorizedPresenterImpl> create(Provider<AuthPrefs> sharedPrefsProvider) {
    return new UnauthorizedPresenter_MembersInjector(sharedPrefsProvider);
  }

  @Override
  public void injectMembers(UnauthorizedPresenterImpl instance) {
    injectSharedPrefs(instance, sharedPrefsProvider.get());
  }
}
