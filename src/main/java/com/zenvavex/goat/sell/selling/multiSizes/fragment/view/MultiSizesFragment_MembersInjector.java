// Written by hand in place of Dagger's generated members injector.
package com.zenvavex.goat.sell.selling.multiSizes.fragment.view;

/**
 * Writes MultiSizesFragment's injected fields directly, so they must not be private.
 */
public final class MultiSizesFragment_MembersInjector {
  private MultiSizesFragment_MembersInjector() {
  }

  public static void injectPresenter(MultiSizesFragment instance, com.zenvavex.goat.sell.selling.multiSizes.fragment.presenter.MultiSizesPresenter presenter) {
    instance.presenter = presenter;
  }

  public static void injectFeatureFlagManager(MultiSizesFragment instance, com.nortevan.featureflag.FeatureFlagManager featureFlagManager) {
    instance.featureFlagManager = featureFlagManager;
  }

  public static void injectNavigator(MultiSizesFragment instance, com.zenvavex.goat.IntentRouter navigator) {
    instance.navigator = navigator;
  }
}
