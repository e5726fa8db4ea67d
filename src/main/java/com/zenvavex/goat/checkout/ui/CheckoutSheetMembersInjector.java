/*
 * Populates a CheckoutController with a FeatureFlagManager, a Router and a PaymentOrder.
 * injectMembers resolves each provider in that order and passes the value to a static inject
 * method, which assigns the matching field directly. The controller's fields therefore need at
 * least package visibility. The static methods let one field be set without touching the others.
 */
package com.zenvavex.goat.checkout.ui;

import com.zenvavex.goat.Router;
import com.zenvavex.goat.checkout.models.PaymentOrder;
import com.nortevan.featureflag.FeatureFlagManager;

public final class CheckoutSheetMembersInjector implements dagger.MembersInjector<CheckoutController> {
  private final javax.inject.Provider<FeatureFlagManager> featureFlagManagerProvider;

  private final javax.inject.Provider<Router> routerProvider;

  private final javax.inject.Provider<PaymentOrder> paymentOrderProvider;

  public CheckoutSheetMembersInjector(javax.inject.Provider<FeatureFlagManager> featureFlagManagerProvider, javax.inject.Provider<Router> routerProvider, javax.inject.Provider<PaymentOrder> paymentOrderProvider) {
    this.featureFlagManagerProvider = featureFlagManagerProvider;
    this.routerProvider = routerProvider;
    this.paymentOrderProvider = paymentOrderProvider;
  }

  public static dagger.MembersInjector<CheckoutController> create(javax.inject.Provider<FeatureFlagManager> featureFlagManagerProvider, javax.inject.Provider<Router> routerProvider, javax.inject.Provider<PaymentOrder> paymentOrderProvider) {
    return new CheckoutSheetMembersInjector(featureFlagManagerProvider, routerProvider, paymentOrderProvider);
  }

  @Override
  public void injectMembers(CheckoutController instance) {
    injectFeatureFlagManager(instance, featureFlagManagerProvider.get());
    injectRouter(instance, routerProvider.get());
    injectPaymentOrder(instance, paymentOrderProvider.get());
  }

  public static void injectFeatureFlagManager(CheckoutController instance,
      FeatureFlagManager featureFlagManager) {
    instance.featureFlagManager = featureFlagManager;
  }

  public static void injectRouter(CheckoutController instance, Router router) {
    instance.goatNavRouter = router;
  }

  public static void injectPaymentOrder(CheckoutController instance,
      PaymentOrder paymentOrder) {
    // Assigns the provider's PaymentOrder as given. Provider<PaymentOrder> is also the first
    // dependency of CheckoutViewModelFactory, so the same order type reaches both the controller
    // and the checkout context.
    instance.paymentOrder = paymentOrder;
  }
}
