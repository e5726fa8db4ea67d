/*
 * Dagger factory for a Task<Boolean> made by passing the PaymentsGateway from its provider to
 * CheckoutPaymentConfig.isReadyToPay.
 */
package com.zenvavex.goat.checkout;

import com.zenvavex.goat.checkout.util.PaymentsGateway;
import com.google.android.gms.tasks.Task;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class CheckoutTaskFactory implements Factory<Task<Boolean>> {
  private final Provider<PaymentsGateway> helperProvider;

  public CheckoutTaskFactory(Provider<PaymentsGateway> helperProvider) {
    this.helperProvider = helperProvider;
  }

  @Override
  public Task<Boolean> get() {
    // Each get() fetches a gateway and calls isReadyToPay again; this factory keeps no Task
    // between calls.
    return provideTask(helperProvider.get());
  }

  public static Task<Boolean> provideTask(PaymentsGateway helper) {
    // A null Task from isReadyToPay is rejected with a NullPointerException.
    return Preconditions.checkNotNullFromProvides(CheckoutPaymentConfig.isReadyToPay(helper));
  }
}
