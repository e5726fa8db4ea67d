/*
 * Dagger factory that wraps the Stripe instance from its provider into a StripeGateway through
 * CheckoutPaymentConfig.createStripeGateway.
 */
package com.zenvavex.goat.checkout;

import com.zenvavex.goat.checkout.domain.stripe.StripeGateway;
import com.stripe.android.Stripe;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class StripeDomainFactory implements Factory<StripeGateway> {
  private final Provider<Stripe> stripeProvider;

  public StripeDomainFactory(Provider<Stripe> stripeProvider) {
    this.stripeProvider = stripeProvider;
  }

  @Override
  public StripeGateway get() {
    // Each get() asks the provider for a Stripe object first, so building the gateway also
    // triggers StripeFactory's work when that is the bound provider.
    return provideStripeDomain(stripeProvider.get());
  }

  public static StripeDomainFactory create(Provider<Stripe> stripeProvider) {
    return new StripeDomainFactory(stripeProvider);
  }

  public static StripeGateway provideStripeDomain(Stripe stripe) {
    // A null gateway is rejected with a NullPointerException.
    return Preconditions.checkNotNullFromProvides(CheckoutPaymentConfig.createStripeGateway(stripe));
  }
}
