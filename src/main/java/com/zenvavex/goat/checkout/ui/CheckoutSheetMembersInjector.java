package com.zenvavex.goat.checkout.ui;

import com.zenvavex.goat.Router;
import com.zenvavex.goat.checkout.models.PaymentOrder;
import com.nortevan.featureflag.FeatureFlagManager;

/**
 * Writes straight to CheckoutController fields, so those fields must stay non-private. Nothing
 * here checks for null, and the setters can run in any order.
 */
public final class CheckoutSheetMembersInjector implements dagger.MembersInjector<CheckoutController> {
  public static void injectFeatureFlagManager(CheckoutController instance,
      FeatureFlagManager featureFlagManager) {
    instance.featureFlagManager = featureFlagManager;
  }

  public static void injectRouter(CheckoutController instance, Router router) {
    instance.goatNavRouter = router;
  }

  public static void injectPaymentOrder(CheckoutController instance,
      PaymentOrder paymentOrder) {
    instance.paymentOrder = paymentOrder;
  }
}
