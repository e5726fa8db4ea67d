package com.zenvavex.goat.priceselection.main.domain.interactors;

import com.zenvavex.goat.size.conversion.repo.SizeConversionRepository;

import dagger.internal.d;

import javax.inject.a;

public final class MainPresenterFactory implements d<SizeConversionInteractor> {
  private final a<SizeConversionRepository> repositoryProvider;

  public MainPresenterFactory(a<SizeConversionRepository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  public static MainPresenterFactory create(a<SizeConversionRepository> repositoryProvider) {
    return new MainPresenterFactory(repositoryProvider);
  }

  public static SizeConversionInteractor newMainPresenter(SizeConversionRepository repository) {
    return new SizeConversionInteractor(repository);
  }

  @Override
  public SizeConversionInteractor get() {
    // Returns a new SizeConversionInteractor on every call, and fetches the repository from
    // repositoryProvider each time.
    return newMainPresenter(repositoryProvider.get());
  }
}
