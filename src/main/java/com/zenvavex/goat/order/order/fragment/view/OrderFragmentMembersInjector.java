package com.zenvavex.goat.order.order.fragment.view;

import com.zenvavex.goat.Router;
import com.zenvavex.goat.order.order.fragment.presenter.OrderPresenterContract;
import com.zenvavex.goat.sharedprefs.AppPrefs;
import com.nortevan.featureflag.FeatureFlagManager;

import dagger.MembersInjector;

/**
 * Each method writes a dependency straight into an OrderFragment field. Those fields must stay
 * non-private, and no null check is made.
 */
public final class OrderFragmentMembersInjector implements MembersInjector<OrderFragment> {
  public static void injectFeatureFlagManager(OrderFragment instance,
      FeatureFlagManager featureFlagManager) {
    instance.featureFlagManager = featureFlagManager;
  }

  public static void injectRouter(OrderFragment instance, Router router) {
    instance.router = router;
  }

  public static void injectPresenter(OrderFragment instance,
      OrderPresenterContract presenter) {
    instance.presenter = presenter;
  }

  /**
   * The method name says SharedPrefs, while the parameter and the field it fills are named
   * userPrefs.
   */
  public static void injectSharedPrefs(OrderFragment instance, AppPrefs userPrefs) {
    instance.userPrefs = userPrefs;
  }
}
