/*
 * Supplies KlarnaBillingInfoUseCase for injection. Each get call takes a BillingRepository from
 * the held provider and passes it to newInstance, so every call builds a new use case. create
 * wraps a provider, and newInstance can be called directly with a repository that is already
 * resolved.
 */
package com.zenvavex.goat.checkout.domain;

import com.zenvavex.goat.repo.commons.BillingRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class CheckoutDomainFactory implements Factory<KlarnaBillingInfoUseCase> {
  private final Provider<BillingRepository> repositoryProvider;

  public CheckoutDomainFactory(Provider<BillingRepository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public KlarnaBillingInfoUseCase get() {
    return newInstance(repositoryProvider.get());
  }

  public static CheckoutDomainFactory create(Provider<BillingRepository> repositoryProvider) {
    return new CheckoutDomainFactory(repositoryProvider);
  }

  public static KlarnaBillingInfoUseCase newInstance(BillingRepository repository) {
    return new KlarnaBillingInfoUseCase(repository);
  }
}
