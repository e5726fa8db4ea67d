package com.zenvavex.goat.sell.selling.vacation.fragment.presenter;

import com.zenvavex.goat.sharedprefs.AuthPrefs;

import dagger.MembersInjector;

public final class VacationModePresenter_MembersInjector
    implements MembersInjector<VacationModePresenterImpl> {
  /**
   * Writes the field directly, which is why sharedPrefs has package-private access.
   */
  public static void injectSharedPrefs(
          VacationModePresenterImpl instance, AuthPrefs sharedPrefs) {
    instance.sharedPrefs = sharedPrefs;
  }
}
