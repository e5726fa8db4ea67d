/*
 * Builds VacationModePresenterImpl instances for Dagger in two steps. It first constructs the
 * presenter with the view and interactor, then injects its AuthPrefs field through
 * VacationModePresenter_MembersInjector. Each get call produces a new presenter and asks every
 * provider again; create and newInstance only wrap constructors.
 */
package com.zenvavex.goat.sell.selling.vacation.fragment.presenter;

import com.zenvavex.goat.interactor.user.UserInteractor;
import com.zenvavex.goat.sell.selling.vacation.fragment.view.VacationModeView;
import com.zenvavex.goat.sharedprefs.AuthPrefs;

import dagger.internal.Factory;

public final class VacationModePresenter_Factory
    implements Factory<VacationModePresenterImpl> {
  private final javax.inject.Provider<VacationModeView> viewProvider;
  private final javax.inject.Provider<UserInteractor> interactorProvider;
  private final javax.inject.Provider<AuthPrefs> sharedPrefsProvider;

  public VacationModePresenter_Factory(
          javax.inject.Provider<VacationModeView> viewProvider,
          javax.inject.Provider<UserInteractor> interactorProvider,
          javax.inject.Provider<AuthPrefs> sharedPrefsProvider) {
    this.viewProvider = viewProvider;
    this.interactorProvider = interactorProvider;
    this.sharedPrefsProvider = sharedPrefsProvider;
  }

  @Override
  public VacationModePresenterImpl get() {
    // The constructor arguments are fetched first, and sharedPrefs is set only once the object
    // exists, so nothing in the constructor may use it.
    VacationModePresenterImpl instance = newInstance(viewProvider.get(), interactorProvider.get());
    VacationModePresenter_MembersInjector.injectSharedPrefs(instance, sharedPrefsProvider.get());
    return instance;
  }

  public static VacationModePresenter_Factory create(
          javax.inject.Provider<VacationModeView> viewProvider,
          javax.inject.Provider<UserInteractor> interactorProvider,
          javax.inject.Provider<AuthPrefs> sharedPrefsProvider) {
    return new VacationModePresenter_Factory(viewProvider, interactorProvider, sharedPrefsProvider);
  }

  /**
   * Returns a presenter whose AuthPrefs field is still unset; callers must inject it before
   * loadUser, as get does.
   */
  public static VacationModePresenterImpl newInstance(VacationModeView view, UserInteractor interactor) {
    return new VacationModePresenterImpl(view, interactor);
  }
}
