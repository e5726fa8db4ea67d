/*
 * Dagger member injector that fills the fragment's presenter, feature flag manager and router
 * fields from providers. injectMembers takes one instance from each provider and hands it to the
 * matching static setter. Those setters write the fields directly, so the fields must stay
 * package-visible.
 */
package com.zenvavex.goat.sell.selling.multiSizes.fragment.view;

import javax.inject.Provider;

import com.zenvavex.goat.IntentRouter;
import com.zenvavex.goat.sell.selling.multiSizes.fragment.presenter.MultiSizesPresenter;
import com.nortevan.featureflag.FeatureFlagManager;

import dagger.MembersInjector;

public final class MultiSizesFragmentInjector implements MembersInjector<MultiSizesFragment> {
  /**
   * Static so generated components can set one field without building an injector.
   */
  public static void injectPresenter(MultiSizesFragment instance, MultiSizesPresenter presenter) {
    instance.presenter = presenter;
  }

  public static void injectFeatureFlagManager(MultiSizesFragment instance,
      FeatureFlagManager featureFlagManager) {
    instance.featureFlagManager = featureFlagManager;
  }

  public static void injectNavigator(MultiSizesFragment instance, IntentRouter navigator) {
    instance.navigator = navigator;
  }

  private final Provider<MultiSizesPresenter> presenterProvider;
  private final Provider<FeatureFlagManager> featureFlagManagerProvider;
  private final Provider<IntentRouter> navigatorProvider;

  public MultiSizesFragmentInjector(Provider<MultiSizesPresenter> presenterProvider, Provider<FeatureFlagManager> featureFlagManagerProvider, Provider<IntentRouter> navigatorProvider) {
    this.presenterProvider = presenterProvider;
    this.featureFlagManagerProvider = featureFlagManagerProvider;
    this.navigatorProvider = navigatorProvider;
  }

  @Override
  public void injectMembers(MultiSizesFragment instance) {
    // Each call asks the providers again, so scoping decides whether instances are shared between
    // fragments.
    injectPresenter(instance, presenterProvider.get());
    injectFeatureFlagManager(instance, featureFlagManagerProvider.get());
    injectNavigator(instance, navigatorProvider.get());
  }
}
