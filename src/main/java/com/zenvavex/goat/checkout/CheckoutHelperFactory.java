/*
 * Dagger factory for PaymentsGateway: each get() takes a Context and an integer layout id from
 * providers and passes them to CheckoutPaymentConfig.createGooglePaymentsGateway.
 */
package com.zenvavex.goat.checkout;

import android.content.Context;

import com.zenvavex.goat.checkout.util.PaymentsGateway;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class CheckoutHelperFactory implements Factory<PaymentsGateway> {
  private final Provider<Context> contextProvider;

  private final Provider<Integer> layoutResIdProvider;

  public CheckoutHelperFactory(Provider<Context> contextProvider,
      Provider<Integer> layoutResIdProvider) {
    this.contextProvider = contextProvider;
    this.layoutResIdProvider = layoutResIdProvider;
  }

  @Override
  public PaymentsGateway get() {
    // layoutResIdProvider yields a boxed Integer that is unboxed into the int parameter, so a null
    // from that provider throws a NullPointerException before any gateway is created.
    return provideCheckoutHelper(contextProvider.get(), layoutResIdProvider.get());
  }

  public static PaymentsGateway provideCheckoutHelper(Context context, int layoutResId) {
    // A null gateway from the config method is rejected here with a NullPointerException.
    return Preconditions.checkNotNullFromProvides(CheckoutPaymentConfig.createGooglePaymentsGateway(context, layoutResId));
  }
}
