/*
 * Builds AfterpayBillingInfoUseCase objects. get resolves the BillingRepository provider afresh on
 * every call and hands the result to newInstance, so callers get a new instance each time. create
 * is the static entry point, and newInstance skips the provider when a repository is already at
 * hand.
 */
package com.zenvavex.goat.checkout.domain.billing;

import com.zenvavex.goat.repo.commons.BillingRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class BillingHandlerFactory implements Factory<AfterpayBillingInfoUseCase> {
  private final Provider<BillingRepository> repositoryProvider;

  public BillingHandlerFactory(Provider<BillingRepository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public AfterpayBillingInfoUseCase get() {
    return newInstance(repositoryProvider.get());
  }

  public static BillingHandlerFactory create(Provider<BillingRepository> repositoryProvider) {
    return new BillingHandlerFactory(repositoryProvider);
  }

  public static AfterpayBillingInfoUseCase newInstance(BillingRepository repository) {
    return new AfterpayBillingInfoUseCase(repository);
  }
}
