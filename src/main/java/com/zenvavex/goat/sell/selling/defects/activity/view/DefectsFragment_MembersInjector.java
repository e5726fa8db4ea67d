/*
 * Fills the injectable fields of a DefectsFragment from four providers, including presenter. The
 * static inject methods write straight into the fragment's package-visible fields, which is why
 * this class shares its package. injectMembers calls them in a fixed order and asks each provider
 * for a value on every call.
 */
package com.zenvavex.goat.sell.selling.defects.activity.view;

import javax.inject.Provider;

import android.view.inputmethod.InputMethodManager;

import com.zenvavex.goat.IntentRouter;
import com.zenvavex.goat.sell.selling.defects.activity.presenter.DefectsPresenter;
import com.nortevan.featureflag.FeatureFlagManager;

import dagger.MembersInjector;

public final class DefectsFragment_MembersInjector implements MembersInjector<DefectsFragment> {
  public static void injectNavigator(DefectsFragment instance, IntentRouter navigator) {
    instance.navigator = navigator;
  }

  public static void injectPresenter(DefectsFragment instance, DefectsPresenter presenter) {
    instance.presenter = presenter;
  }

  public static void injectInputMethodManager(
      DefectsFragment instance, InputMethodManager inputMethodManager) {
    instance.inputMethodManager = inputMethodManager;
  }

  public static void injectFeatureFlagManager(
      DefectsFragment instance, FeatureFlagManager featureFlagManager) {
    instance.featureFlagManager = featureFlagManager;
  }

  /**
   * Each Provider is queried once per injectMembers call; whether it hands back a shared or new
   * instance depends on the component's bindings.
   */
  private final Provider<IntentRouter> navigatorProvider;
  private final Provider<DefectsPresenter> presenterProvider;
  private final Provider<InputMethodManager> inputMethodManagerProvider;
  private final Provider<FeatureFlagManager> featureFlagManagerProvider;

  public DefectsFragment_MembersInjector(Provider<IntentRouter> navigatorProvider, Provider<DefectsPresenter> presenterProvider, Provider<InputMethodManager> inputMethodManagerProvider, Provider<FeatureFlagManager> featureFlagManagerProvider) {
    this.navigatorProvider = navigatorProvider;
    this.presenterProvider = presenterProvider;
    this.inputMethodManagerProvider = inputMethodManagerProvider;
    this.featureFlagManagerProvider = featureFlagManagerProvider;
  }

  @Override
  public void injectMembers(DefectsFragment instance) {
    // The four assignments are independent of each other, so their order has no effect on the
    // result.
    injectNavigator(instance, navigatorProvider.get());
    injectPresenter(instance, presenterProvider.get());
    injectInputMethodManager(instance, inputMethodManagerProvider.get());
    injectFeatureFlagManager(instance, featureFlagManagerProvider.get());
  }
}
