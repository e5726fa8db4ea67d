/*
 * Dagger factory for the Stripe client: each get() takes a Context and a String from providers and
 * passes them to CheckoutPaymentConfig.createStripe.
 */
package com.zenvavex.goat.checkout;

import android.content.Context;

import com.stripe.android.Stripe;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class StripeFactory implements Factory<Stripe> {
  private final Provider<Context> contextProvider;

  private final Provider<String> stringProvider;

  public StripeFactory(Provider<Context> contextProvider, Provider<String> stringProvider) {
    this.contextProvider = contextProvider;
    this.stringProvider = stringProvider;
  }

  @Override
  public Stripe get() {
    // The String from stringProvider is passed as the publishable key, so that provider must be
    // bound to the key and not to another String binding.
    return provideStripe(contextProvider.get(), stringProvider.get());
  }

  public static StripeFactory create(Provider<Context> contextProvider,
      Provider<String> stringProvider) {
    return new StripeFactory(contextProvider, stringProvider);
  }

  // Argument order is context then key, and a null client from createStripe raises a
  // NullPointerException.
  public static Stripe provideStripe(Context context, String publishableKey) {
    return Preconditions.checkNotNullFromProvides(CheckoutPaymentConfig.createStripe(context, publishableKey));
  }
}
