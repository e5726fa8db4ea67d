/*
 * Fills three fields of an already constructed PriceSelectionScreen: the DurationPickerPopup
 * stored as expirationPopupView, a FeatureFlagManager and a Router. injectMembers draws one value
 * from each provider, in the order popup, flags, router, and assigns it through a static setter.
 * The setters can also be called on their own. Because they write the screen's fields directly,
 * those fields must be reachable from this package.
 */
package com.zenvavex.goat.priceselection.main.ui.main;

import javax.inject.Provider;

import com.zenvavex.goat.Router;
import com.zenvavex.goat.priceselection.main.view.DurationPickerPopup;
import com.nortevan.featureflag.FeatureFlagManager;

import dagger.MembersInjector;

public final class MainPresenterMembersInjector implements MembersInjector<PriceSelectionScreen> {
  public static void injectView(PriceSelectionScreen instance, DurationPickerPopup view) {
    // The parameter named view is stored in expirationPopupView; the screen has no field called
    // view.
    instance.expirationPopupView = view;
  }

  public static void injectFeatureFlagManager(PriceSelectionScreen instance,
      FeatureFlagManager featureFlagManager) {
    instance.featureFlagManager = featureFlagManager;
  }

  public static void injectRouter(PriceSelectionScreen instance, Router router) {
    instance.router = router;
  }

  private final Provider<DurationPickerPopup> viewProvider;
  private final Provider<FeatureFlagManager> featureFlagManagerProvider;
  private final Provider<Router> routerProvider;

  public MainPresenterMembersInjector(Provider<DurationPickerPopup> viewProvider, Provider<FeatureFlagManager> featureFlagManagerProvider, Provider<Router> routerProvider) {
    this.viewProvider = viewProvider;
    this.featureFlagManagerProvider = featureFlagManagerProvider;
    this.routerProvider = routerProvider;
  }

  @Override
  public void injectMembers(PriceSelectionScreen instance) {
    injectView(instance, viewProvider.get());
    injectFeatureFlagManager(instance, featureFlagManagerProvider.get());
    injectRouter(instance, routerProvider.get());
  }
}
