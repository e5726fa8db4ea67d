/*
 * Builds a BillingDataRepository whose only dependency is a BillingRemoteRepository. Each get()
 * fetches that dependency from its provider and wraps it in a new data repository.
 */
package com.zenvavex.goat.repo.billing;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class BillingDataRepository_Factory implements Factory<BillingDataRepository> {
  private final Provider<BillingRemoteRepository> remoteRepoProvider;

  public BillingDataRepository_Factory(Provider<BillingRemoteRepository> remoteRepoProvider) {
    this.remoteRepoProvider = remoteRepoProvider;
  }

  @Override
  public BillingDataRepository get() {
    return newInstance(remoteRepoProvider.get());
  }

  /**
   * Only stores the provider; the remote repository is not requested until get() runs.
   */
  public static BillingDataRepository_Factory create(
      Provider<BillingRemoteRepository> remoteRepoProvider) {
    return new BillingDataRepository_Factory(remoteRepoProvider);
  }

  public static BillingDataRepository newInstance(BillingRemoteRepository remoteRepo) {
    return new BillingDataRepository(remoteRepo);
  }
}
