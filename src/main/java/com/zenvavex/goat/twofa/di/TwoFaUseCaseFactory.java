/*
 * Supplies the TwoFaInteractor by giving the TwoFaRepositoryImpl from its provider to
 * TwoFaModule.provideTwoFaInteractor. Each get() asks the repository provider first, so making an
 * interactor can trigger building the whole repository chain.
 */
package com.zenvavex.goat.twofa.di;

import com.zenvavex.goat.twofa.domain.TwoFaInteractor;
import com.zenvavex.goat.twofa.domain.TwoFaRepositoryImpl;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class TwoFaUseCaseFactory implements Factory<TwoFaInteractor> {
  private final TwoFaModule module;

  private final Provider<TwoFaRepositoryImpl> repositoryProvider;

  public TwoFaUseCaseFactory(TwoFaModule module, Provider<TwoFaRepositoryImpl> repositoryProvider) {
    this.module = module;
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public TwoFaInteractor get() {
    return provideUseCase(module, repositoryProvider.get());
  }

  public static TwoFaUseCaseFactory create(TwoFaModule module, Provider<TwoFaRepositoryImpl> repositoryProvider) {
    return new TwoFaUseCaseFactory(module, repositoryProvider);
  }

  /**
   * A null interactor from the module becomes a NullPointerException here.
   */
  public static TwoFaInteractor provideUseCase(TwoFaModule instance, TwoFaRepositoryImpl repository) {
    return Preconditions.checkNotNullFromProvides(instance.provideTwoFaInteractor(repository));
  }
}
