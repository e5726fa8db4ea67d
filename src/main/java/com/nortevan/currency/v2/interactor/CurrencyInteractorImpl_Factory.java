/*
 * Supplies CurrencyInteractorImpl instances to the dependency graph. create wraps a repository
 * provider in a factory, and get asks that provider for a repository at call time and passes it to
 * newInstance.
 */
package com.nortevan.currency.v2.interactor;

import com.zenvavex.goat.currency.v2.repo.CurrencyRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Written by hand in place of Dagger's generated factory: each get() builds a new interactor over the
 * provided currency repository.
 */
public final class CurrencyInteractorImpl_Factory implements Factory<CurrencyInteractorImpl> {
  private final Provider<CurrencyRepository> currenciesRepositoryProvider;

  public CurrencyInteractorImpl_Factory(Provider<CurrencyRepository> currenciesRepositoryProvider) {
    this.currenciesRepositoryProvider = currenciesRepositoryProvider;
  }

  @Override
  public CurrencyInteractorImpl get() {
    // The repository is fetched on every get, so the provider's own scoping decides whether
    // interactors share one.
    return newInstance(currenciesRepositoryProvider.get());
  }

  public static CurrencyInteractorImpl_Factory create(
      Provider<CurrencyRepository> currenciesRepositoryProvider) {
    return new CurrencyInteractorImpl_Factory(currenciesRepositoryProvider);
  }

  /**
   * Usable directly when a repository is already at hand, without going through a provider.
   */
  public static CurrencyInteractorImpl newInstance(CurrencyRepository currenciesRepository) {
    return new CurrencyInteractorImpl(currenciesRepository);
  }
}
