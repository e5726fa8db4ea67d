/*
 * Lets Dagger obtain a VacationModePresenter. get asks the stored provider for a
 * VacationModePresenterImpl, passes it through the module's providePresenter and returns it as the
 * interface type. The static providePresenter can also be called directly with a module and an
 * implementation, and create only wraps the constructor.
 */
package com.zenvavex.goat.sell.selling.vacation.fragment;

import com.zenvavex.goat.sell.selling.vacation.fragment.presenter.VacationModePresenter;
import com.zenvavex.goat.sell.selling.vacation.fragment.presenter.VacationModePresenterImpl;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class VacationModeModule_ProvidePresenterFactory
    implements Factory<VacationModePresenter> {
  private final VacationModeModule module;
  private final javax.inject.Provider<VacationModePresenterImpl> presenterProvider;

  public VacationModeModule_ProvidePresenterFactory(
          VacationModeModule module, javax.inject.Provider<VacationModePresenterImpl> presenterProvider) {
    this.module = module;
    this.presenterProvider = presenterProvider;
  }

  @Override
  public VacationModePresenter get() {
    return providePresenter(module, presenterProvider.get());
  }

  public static VacationModeModule_ProvidePresenterFactory create(
          VacationModeModule module, javax.inject.Provider<VacationModePresenterImpl> presenterProvider) {
    return new VacationModeModule_ProvidePresenterFactory(module, presenterProvider);
  }

  public static VacationModePresenter providePresenter(
          VacationModeModule instance, VacationModePresenterImpl presenter) {
    // Throws a NullPointerException if the module method returns null, so callers never receive a
    // null presenter.
    return Preconditions.checkNotNullFromProvides(instance.providePresenter(presenter));
  }
}
