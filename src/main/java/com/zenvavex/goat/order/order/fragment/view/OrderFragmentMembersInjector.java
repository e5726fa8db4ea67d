/*
 * Puts the dependencies an OrderFragment needs into its fields, following Dagger's MembersInjector
 * contract. The constructor keeps four providers. injectMembers takes one value from each provider
 * and passes it to a static setter that writes the matching field on the fragment. Each static
 * setter can also be called by itself to set one field without the others.
 */
package com.zenvavex.goat.order.order.fragment.view;

import com.zenvavex.goat.Router;
import com.zenvavex.goat.order.order.fragment.presenter.OrderPresenterContract;
import com.zenvavex.goat.sharedprefs.AppPrefs;
import com.nortevan.featureflag.FeatureFlagManager;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class OrderFragmentMembersInjector implements MembersInjector<OrderFragment> {
  private final Provider<OrderPresenterContract> presenterProvider;
  private final Provider<FeatureFlagManager> featureFlagManagerProvider;
  private final Provider<AppPrefs> userPrefsProvider;
  private final Provider<Router> routerProvider;

  public OrderFragmentMembersInjector(Provider<OrderPresenterContract> presenterProvider,
      Provider<FeatureFlagManager> featureFlagManagerProvider, Provider<AppPrefs> userPrefsProvider,
      Provider<Router> routerProvider) {
    this.presenterProvider = presenterProvider;
    this.featureFlagManagerProvider = featureFlagManagerProvider;
    this.userPrefsProvider = userPrefsProvider;
    this.routerProvider = routerProvider;
  }

  @Override
  public void injectMembers(OrderFragment instance) {
    // Each call asks every provider for a fresh get(), so the provider's scope decides whether the
    // fragment receives a shared or a new object. The fields are written in this order: presenter,
    // feature flag manager, the AppPrefs value (stored in userPrefs), router.
    injectPresenter(instance, presenterProvider.get());
    injectFeatureFlagManager(instance, featureFlagManagerProvider.get());
    injectSharedPrefs(instance, userPrefsProvider.get());
    injectRouter(instance, routerProvider.get());
  }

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

  public static void injectSharedPrefs(OrderFragment instance, AppPrefs userPrefs) {
    instance.userPrefs = userPrefs;
  }
}
