/*
 * Supplies a Task<Boolean> from PaymentsHelper.isReadyToPay. get resolves a PaymentsGateway from
 * its provider on each call. createTask rejects a null result with a NullPointerException, so the
 * returned task is never null.
 */
package com.zenvavex.goat.contest.di;

import com.google.android.gms.tasks.Task;

import com.zenvavex.goat.checkout.util.PaymentsGateway;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class ContestTaskFactory implements Factory<Task<Boolean>> {
  private final Provider<PaymentsGateway> paymentsGatewayProvider;

  public ContestTaskFactory(Provider<PaymentsGateway> paymentsGatewayProvider) {
    this.paymentsGatewayProvider = paymentsGatewayProvider;
  }

  @Override
  public Task<Boolean> get() {
    return createTask(paymentsGatewayProvider.get());
  }

  public static Task<Boolean> createTask(PaymentsGateway paymentsHelper) {
    return Preconditions.checkNotNullFromProvides(SurpriseDropReservationComponent.PaymentsHelper.isReadyToPay(paymentsHelper));
  }
}
