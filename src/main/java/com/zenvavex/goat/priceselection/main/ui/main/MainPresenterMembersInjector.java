package com.zenvavex.goat.priceselection.main.ui.main;

import com.zenvavex.goat.Router;
import com.zenvavex.goat.priceselection.main.view.DurationPickerPopup;
import com.nortevan.featureflag.FeatureFlagManager;

import dagger.MembersInjector;

/**
 * Each method writes one PriceSelectionScreen field directly, so those fields must stay visible to
 * this package.
 */
public final class MainPresenterMembersInjector implements MembersInjector<PriceSelectionScreen> {
  public static void injectView(PriceSelectionScreen instance, DurationPickerPopup view) {
    instance.expirationPopupView = view;
  }

  public static void injectFeatureFlagManager(PriceSelectionScreen instance,
      FeatureFlagManager featureFlagManager) {
    instance.featureFlagManager = featureFlagManager;
  }

  public static void injectRouter(PriceSelectionScreen instance, Router router) {
    instance.router = router;
  }
}
