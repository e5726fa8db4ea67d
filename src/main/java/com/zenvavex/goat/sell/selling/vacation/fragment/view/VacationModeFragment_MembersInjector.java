package com.zenvavex.goat.sell.selling.vacation.fragment.view;

import com.zenvavex.goat.sell.selling.vacation.fragment.presenter.VacationModePresenter;

import dagger.MembersInjector;

public final class VacationModeFragment_MembersInjector
    implements MembersInjector<VacationModeFragment> {
  /**
   * Assigns the presenter field directly, so the fragment's presenter field cannot be private.
   */
  public static void injectPresenter(
          VacationModeFragment instance, VacationModePresenter presenter) {
    instance.presenter = presenter;
  }
}
