/*
 * Supplies BlackFridayInteractor instances for dependency injection: get asks the stored
 * repository provider for a repository and passes it to newInstance, which calls the interactor
 * constructor, so every get builds a fresh interactor.
 */
package com.zenvavex.goat.contest.interactor;

import com.zenvavex.goat.contest.api.BlackFridayContestRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ContestInteractorFactory implements Factory<BlackFridayInteractor> {
  private final Provider<BlackFridayContestRepository> contestApiProvider;

  public ContestInteractorFactory(Provider<BlackFridayContestRepository> contestApiProvider) {
    this.contestApiProvider = contestApiProvider;
  }

  public static ContestInteractorFactory create(Provider<BlackFridayContestRepository> contestApiProvider) {
    return new ContestInteractorFactory(contestApiProvider);
  }

  /**
   * Usable without a provider when a repository is already at hand.
   */
  public static BlackFridayInteractor newInstance(BlackFridayContestRepository contestApi) {
    return new BlackFridayInteractor(contestApi);
  }

  @Override
  public BlackFridayInteractor get() {
    return newInstance(contestApiProvider.get());
  }
}
