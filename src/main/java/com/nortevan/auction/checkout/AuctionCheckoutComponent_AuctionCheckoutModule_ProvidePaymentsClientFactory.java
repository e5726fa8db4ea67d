/*
 * Builds a PaymentsGateway from an Android Context and an integer environment, both taken from
 * providers on each get(). The static providePaymentsClient forwards them to the module method and
 * null-checks the result. DaggerAuctionCheckoutComponent calls that static method directly.
 */
package com.nortevan.auction.checkout;

import android.content.Context;

import com.zenvavex.goat.checkout.util.PaymentsGateway;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class AuctionCheckoutComponent_AuctionCheckoutModule_ProvidePaymentsClientFactory implements Factory<PaymentsGateway> {
  private final Provider<Context> contextProvider;

  /**
   * Boxed Integer provider; get() unboxes its value before the call.
   */
  private final Provider<Integer> environmentProvider;

  public AuctionCheckoutComponent_AuctionCheckoutModule_ProvidePaymentsClientFactory(
      Provider<Context> contextProvider, Provider<Integer> environmentProvider) {
    this.contextProvider = contextProvider;
    this.environmentProvider = environmentProvider;
  }

  @Override
  public PaymentsGateway get() {
    // intValue() throws NullPointerException if environmentProvider yields null, before the module
    // method is reached.
    return providePaymentsClient(contextProvider.get(), environmentProvider.get().intValue());
  }

  public static AuctionCheckoutComponent_AuctionCheckoutModule_ProvidePaymentsClientFactory create(
      Provider<Context> contextProvider, Provider<Integer> environmentProvider) {
    return new AuctionCheckoutComponent_AuctionCheckoutModule_ProvidePaymentsClientFactory(contextProvider, environmentProvider);
  }

  /**
   * The gateway returned here is not cached by this factory, so each call can yield a separate
   * client.
   */
  public static PaymentsGateway providePaymentsClient(Context context, int environment) {
    return Preconditions.checkNotNullFromProvides(AuctionCheckoutComponent.AuctionCheckoutModule.providePaymentsClient(context, environment));
  }
}
