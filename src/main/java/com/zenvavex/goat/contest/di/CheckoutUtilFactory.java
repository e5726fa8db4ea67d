/*
 * Supplies a PaymentsGateway for the stored environment. get pulls a Context from the provider on
 * every call and passes it to createCheckoutUtil. That method asks PaymentsHelper for the client
 * and throws a NullPointerException if it returns null. No instance is cached in this class.
 */
package com.zenvavex.goat.contest.di;

import android.content.Context;

import com.zenvavex.goat.checkout.util.PaymentsGateway;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class CheckoutUtilFactory implements Factory<PaymentsGateway> {
  private final int environment;

  private final Provider<Context> contextProvider;

  public CheckoutUtilFactory(int environment, Provider<Context> contextProvider) {
    this.environment = environment;
    this.contextProvider = contextProvider;
  }

  @Override
  public PaymentsGateway get() {
    return createCheckoutUtil(contextProvider.get(), environment);
  }

  public static PaymentsGateway createCheckoutUtil(Context context, int environment) {
    return Preconditions.checkNotNullFromProvides(SurpriseDropReservationComponent.PaymentsHelper.createPaymentsClient(context, environment));
  }
}
