/*
 * Writes the navigator and feature-flag manager straight into an OrderSuccessController's fields
 * through two static setters, which the order-success component calls one after the other when it
 * injects a controller. Those fields must be visible from this package for the assignments to
 * compile. The injectMembers method required by the interface throws instead of injecting.
 */
package com.nortevan.ordersuccess;

import com.nortevan.featureflag.FeatureFlagManager;
import com.nortevan.navigation.Navigator;

import dagger.MembersInjector;

public final class OrderSuccessControllerMembersInjector implements MembersInjector<OrderSuccessController> {
  public static void injectNavigator(OrderSuccessController instance,
      Navigator navigationCoordinator) {
    // Stores whatever it is given, with no null check of its own; the component checks the value
    // before calling.
    instance.navigationCoordinator = navigationCoordinator;
  }

  public static void injectFeatureFlagManager(OrderSuccessController instance,
      FeatureFlagManager featureFlagManager) {
    instance.featureFlagManager = featureFlagManager;
  }

  // Members are injected through the static methods above.
  @Override
  public void injectMembers(OrderSuccessController instance) {
    throw new UnsupportedOperationException();
  }
}
