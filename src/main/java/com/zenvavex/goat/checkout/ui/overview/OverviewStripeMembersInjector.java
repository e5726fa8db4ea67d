/*
 * Supplies an OrderOverviewController with a Stripe instance as a Dagger MembersInjector:
 * injectMembers takes one Stripe from the provider on each call and assigns it to the controller's
 * stripe field through injectStripe.
 */
package com.zenvavex.goat.checkout.ui.overview;

import com.stripe.android.Stripe;

import dagger.MembersInjector;

public final class OverviewStripeMembersInjector implements MembersInjector<OrderOverviewController> {
  private final javax.inject.Provider<Stripe> stripeProvider;

  public OverviewStripeMembersInjector(javax.inject.Provider<Stripe> stripeProvider) {
    this.stripeProvider = stripeProvider;
  }

  public static MembersInjector<OrderOverviewController> create(javax.inject.Provider<Stripe> stripeProvider) {
    return new OverviewStripeMembersInjector(stripeProvider);
  }

  @Override
  public void injectMembers(OrderOverviewController instance) {
    injectStripe(instance, stripeProvider.get());
  }

    /**
     * Static, so a caller can assign a Stripe directly without a provider.
     */
    public static void injectStripe(OrderOverviewController instance, Stripe stripe) {
        instance.stripe = stripe;
    }

}
