/*
 * Dagger factory that builds UnlockDropTicketsInteractorImpl from a DropScheduleApiClient
 * provider. get asks the provider for a client on each call and passes it to newInstance, so every
 * get returns a new interactor. create and newInstance are static entry points for wiring by hand.
 */
package com.nortevan.blackfriday.drops;

import com.nortevan.dropSchedule.DropScheduleApiClient;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class UnlockDropTicketsInteractorImpl_Factory implements Factory<UnlockDropTicketsInteractorImpl> {
  private final Provider<DropScheduleApiClient> dropScheduleApiClientProvider;

  public UnlockDropTicketsInteractorImpl_Factory(
      Provider<DropScheduleApiClient> dropScheduleApiClientProvider) {
    this.dropScheduleApiClientProvider = dropScheduleApiClientProvider;
  }

  @Override
  public UnlockDropTicketsInteractorImpl get() {
    return newInstance(dropScheduleApiClientProvider.get());
  }

  public static UnlockDropTicketsInteractorImpl_Factory create(
      Provider<DropScheduleApiClient> dropScheduleApiClientProvider) {
    return new UnlockDropTicketsInteractorImpl_Factory(dropScheduleApiClientProvider);
  }

  public static UnlockDropTicketsInteractorImpl newInstance(
      DropScheduleApiClient dropScheduleApiClient) {
    return new UnlockDropTicketsInteractorImpl(dropScheduleApiClient);
  }
}
