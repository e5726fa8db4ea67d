package com.zenvavex.goat.sell.selling.defects.activity.view;

import android.view.inputmethod.InputMethodManager;

import com.zenvavex.goat.IntentRouter;
import com.zenvavex.goat.sell.selling.defects.activity.presenter.DefectsPresenter;
import com.nortevan.featureflag.FeatureFlagManager;

import dagger.MembersInjector;

/**
 * Assigns injected dependencies straight to DefectsFragment's fields. Those fields must stay
 * non-private for these assignments to compile.
 */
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
}
