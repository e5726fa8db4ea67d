package com.zenvavex.goat.sell.selling.multiSizes.fragment.view;

import com.zenvavex.goat.IntentRouter;
import com.zenvavex.goat.sell.selling.multiSizes.fragment.presenter.MultiSizesPresenter;
import com.nortevan.featureflag.FeatureFlagManager;

import dagger.MembersInjector;

/**
 * Dagger members injector. It writes the fields directly, so the injected fields in
 * MultiSizesFragment must not be private.
 */
public final class MultiSizesFragmentInjector implements MembersInjector<MultiSizesFragment> {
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
}
