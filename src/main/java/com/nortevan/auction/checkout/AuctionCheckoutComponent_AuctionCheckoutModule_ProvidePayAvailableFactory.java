/*
 * Produces a Task<Boolean> by fetching a PaymentsGateway from its provider and passing it to the
 * module's providePayAvailable, with the result null-checked. DaggerAuctionCheckoutComponent does
 * not keep an instance of this factory; it calls the static providePayAvailable directly with a
 * gateway it has just built.
 */
package com.nortevan.auction.checkout;

import com.zenvavex.goat.checkout.util.PaymentsGateway;
import com.google.android.gms.tasks.Task;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class AuctionCheckoutComponent_AuctionCheckoutModule_ProvidePayAvailableFactory implements Factory<Task<Boolean>> {
  private final Provider<PaymentsGateway> googlePaymentsClientProvider;

  public AuctionCheckoutComponent_AuctionCheckoutModule_ProvidePayAvailableFactory(
      Provider<PaymentsGateway> googlePaymentsClientProvider) {
    this.googlePaymentsClientProvider = googlePaymentsClientProvider;
  }

  @Override
  public Task<Boolean> get() {
    // A gateway is requested on every call, so each get() yields a Task built from whatever the
    // provider returns at that moment.
    return providePayAvailable(googlePaymentsClientProvider.get());
  }

  public static AuctionCheckoutComponent_AuctionCheckoutModule_ProvidePayAvailableFactory create(
      Provider<PaymentsGateway> googlePaymentsClientProvider) {
    return new AuctionCheckoutComponent_AuctionCheckoutModule_ProvidePayAvailableFactory(googlePaymentsClientProvider);
  }

  public static Task<Boolean> providePayAvailable(PaymentsGateway googlePaymentsClient) {
    // Throws if the module returns a null Task instead of passing null on to the injected field.
    return Preconditions.checkNotNullFromProvides(AuctionCheckoutComponent.AuctionCheckoutModule.providePayAvailable(googlePaymentsClient));
  }
}
