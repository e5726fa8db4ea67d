/*
 * Builds ShoeConditionPresenterImpl objects for Dagger from three providers. get constructs the
 * presenter with the view and transformer, then sets its prefs field through the members injector
 * before returning it.
 */
package com.zenvavex.goat.sell.selling.shoeCondition.activity.presenter;

import com.zenvavex.goat.sell.selling.shoeCondition.activity.transformer.ShoeConditionTransformer;
import com.zenvavex.goat.sell.selling.shoeCondition.activity.view.ShoeConditionView;
import com.zenvavex.goat.sharedprefs.AuthPrefs;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ShoeConditionPresenterImpl_Factory implements Factory<ShoeConditionPresenterImpl> {
  private final Provider<ShoeConditionView> viewProvider;

  private final Provider<ShoeConditionTransformer> transformerProvider;

  private final Provider<AuthPrefs> prefsProvider;

  public ShoeConditionPresenterImpl_Factory(Provider<ShoeConditionView> viewProvider,
      Provider<ShoeConditionTransformer> transformerProvider,
      Provider<AuthPrefs> prefsProvider) {
    this.viewProvider = viewProvider;
    this.transformerProvider = transformerProvider;
    this.prefsProvider = prefsProvider;
  }

  public static ShoeConditionPresenterImpl_Factory create(Provider<ShoeConditionView> viewProvider,
      Provider<ShoeConditionTransformer> transformerProvider,
      Provider<AuthPrefs> prefsProvider) {
    return new ShoeConditionPresenterImpl_Factory(viewProvider, transformerProvider, prefsProvider);
  }

  public static ShoeConditionPresenterImpl newInstance(ShoeConditionView view,
      ShoeConditionTransformer transformer) {
    // Returns a presenter whose prefs field is still null. init reads prefs, so injectPrefs must
    // follow before init is called.
    return new ShoeConditionPresenterImpl(view, transformer);
  }

  @Override
  public ShoeConditionPresenterImpl get() {
    // Construction comes first because prefs is a field and can only be set on an existing
    // instance.
    ShoeConditionPresenterImpl instance = newInstance(viewProvider.get(), transformerProvider.get());
    // Each get asks prefsProvider again, so the injected prefs object depends on how that provider
    // is scoped.
    ShoeConditionPresenterImpl_MembersInjector.injectPrefs(instance, prefsProvider.get());
    return instance;
  }
}
