/*
 * Produces AffirmBillingInfoUseCase objects from a BillingRepository. Each get call resolves the
 * provider again and goes through newInstance, so no instance is reused between calls. Use create
 * to wrap a provider, or use newInstance to build directly from a repository.
 */
package com.zenvavex.goat.checkout.domain.billing;

import com.zenvavex.goat.repo.commons.BillingRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class BillingInteractorFactory implements Factory<AffirmBillingInfoUseCase> {
  private final Provider<BillingRepository> repositoryProvider;

  public BillingInteractorFactory(Provider<BillingRepository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public AffirmBillingInfoUseCase get() {
    return newInstance(repositoryProvider.get());
  }

  public static BillingInteractorFactory create(Provider<BillingRepository> repositoryProvider) {
    return new BillingInteractorFactory(repositoryProvider);
  }

  public static AffirmBillingInfoUseCase newInstance(BillingRepository repository) {
    return new AffirmBillingInfoUseCase(repository);
  }
}
