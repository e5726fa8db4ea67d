/*
 * Adapts the PreContestPresenter constructor to Dagger's Factory contract. It holds a provider for
 * the coordinator and one for the contest interactor. On each get() it pulls one value from each
 * provider and builds a new presenter through newInstance().
 */
package com.nortevan.blackfriday.precontest;

import com.nortevan.blackfriday.GetContestInteractor;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class PreContestPresenter_Factory implements Factory<PreContestPresenter> {
  private final Provider<PreContestCoordinator> coordinatorProvider;

  private final Provider<GetContestInteractor> getContestInteractorProvider;

  public PreContestPresenter_Factory(Provider<PreContestCoordinator> coordinatorProvider,
      Provider<GetContestInteractor> getContestInteractorProvider) {
    this.coordinatorProvider = coordinatorProvider;
    this.getContestInteractorProvider = getContestInteractorProvider;
  }

  public static PreContestPresenter_Factory create(Provider<PreContestCoordinator> coordinatorProvider,
      Provider<GetContestInteractor> getContestInteractorProvider) {
    return new PreContestPresenter_Factory(coordinatorProvider, getContestInteractorProvider);
  }

  public static PreContestPresenter newInstance(PreContestCoordinator coordinator,
      GetContestInteractor getContestInteractor) {
    return new PreContestPresenter(coordinator, getContestInteractor);
  }

  @Override
  public PreContestPresenter get() {
    // Both providers are read on every call, so whether two presenters share a coordinator or
    // interactor depends only on whether those providers cache their results.
    return newInstance(coordinatorProvider.get(), getContestInteractorProvider.get());
  }
}
