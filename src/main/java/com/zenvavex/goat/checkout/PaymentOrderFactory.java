/*
 * Dagger factory that returns the PaymentOrder held by CheckoutPaymentConfig.
 */
package com.zenvavex.goat.checkout;

import com.zenvavex.goat.checkout.models.PaymentOrder;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class PaymentOrderFactory implements Factory<PaymentOrder> {
  private final CheckoutPaymentConfig module;

  public PaymentOrderFactory(CheckoutPaymentConfig module) {
    this.module = module;
  }

  @Override
  public PaymentOrder get() {
    return providePaymentOrder(module);
  }

  public static PaymentOrderFactory create(CheckoutPaymentConfig module) {
    return new PaymentOrderFactory(module);
  }

  // getOrder is called on every get(), so whatever order the module holds at that moment is
  // returned; a null order raises a NullPointerException.
  public static PaymentOrder providePaymentOrder(CheckoutPaymentConfig instance) {
    return Preconditions.checkNotNullFromProvides(instance.getOrder());
  }
}
