/*
 * Lets Dagger obtain a UserInteractor. get asks the stored provider for a UserInteractorImpl and
 * routes it through the module's provideUserInteractor, returning it as the interface type. Each
 * get call asks the provider again, so whether instances are shared depends on that provider.
 */
package com.zenvavex.goat.sell.selling.vacation.fragment;

import com.zenvavex.goat.interactor.user.UserInteractor;
import com.zenvavex.goat.interactor.user.UserInteractorImpl;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class VacationModeModule_ProvideUserInteractorFactory
    implements Factory<UserInteractor> {
  private final VacationModeModule module;
  private final javax.inject.Provider<UserInteractorImpl> userProvider;

  public VacationModeModule_ProvideUserInteractorFactory(
          VacationModeModule module, javax.inject.Provider<UserInteractorImpl> userProvider) {
    this.module = module;
    this.userProvider = userProvider;
  }

  @Override
  public UserInteractor get() {
    return provideUserInteractor(module, userProvider.get());
  }

  public static VacationModeModule_ProvideUserInteractorFactory create(
          VacationModeModule module, javax.inject.Provider<UserInteractorImpl> userProvider) {
    return new VacationModeModule_ProvideUserInteractorFactory(module, userProvider);
  }

  public static UserInteractor provideUserInteractor(
          VacationModeModule instance, UserInteractorImpl vacationModeInteractor) {
    // A null result from the module method fails here with a NullPointerException instead of
    // reaching the presenter.
    return Preconditions.checkNotNullFromProvides(instance.provideUserInteractor(vacationModeInteractor));
  }
}
