/*
 * Sets the presenter field of a VacationModeFragment. injectMembers takes a value from the stored
 * provider, and each call asks the provider again, so repeated injection can install a different
 * presenter.
 */
package com.zenvavex.goat.sell.selling.vacation.fragment.view;

import javax.inject.Provider;

import com.zenvavex.goat.sell.selling.vacation.fragment.presenter.VacationModePresenter;

import dagger.MembersInjector;

public final class VacationModeFragment_MembersInjector
    implements MembersInjector<VacationModeFragment> {
  public static void injectPresenter(
          VacationModeFragment instance, VacationModePresenter presenter) {
    instance.presenter = presenter;
  }

  private final Provider<VacationModePresenter> presenterProvider;

  public VacationModeFragment_MembersInjector(Provider<VacationModePresenter> presenterProvider) {
    this.presenterProvider = presenterProvider;
  }

  @Override
  public void injectMembers(VacationModeFragment instance) {
    injectPresenter(instance, presenterProvider.get());
  }
}
