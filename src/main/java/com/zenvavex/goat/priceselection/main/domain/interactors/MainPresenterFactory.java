/*
 * Builds SizeConversionInteractor objects for dependency injection. On every get it asks the
 * stored provider for a SizeConversionRepository and hands it to newMainPresenter, which wraps it
 * in a new interactor.
 */
package com.zenvavex.goat.priceselection.main.domain.interactors;

import com.zenvavex.goat.size.conversion.repo.SizeConversionRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class MainPresenterFactory implements Factory<SizeConversionInteractor> {
  private final Provider<SizeConversionRepository> repositoryProvider;

  public MainPresenterFactory(Provider<SizeConversionRepository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  public static MainPresenterFactory create(Provider<SizeConversionRepository> repositoryProvider) {
    return new MainPresenterFactory(repositoryProvider);
  }

  /**
   * A static helper that works without a factory instance; it only constructs and caches nothing.
   */
  public static SizeConversionInteractor newMainPresenter(SizeConversionRepository repository) {
    return new SizeConversionInteractor(repository);
  }

  @Override
  public SizeConversionInteractor get() {
    return newMainPresenter(repositoryProvider.get());
  }
}
