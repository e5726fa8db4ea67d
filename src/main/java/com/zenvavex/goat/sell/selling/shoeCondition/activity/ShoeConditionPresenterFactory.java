/*
 * Dagger factory for the ShoeConditionPresenter binding. get asks the provider for a
 * ShoeConditionPresenterImpl, passes it through the module's providePresenter, and returns the
 * result as the interface type.
 */
package com.zenvavex.goat.sell.selling.shoeCondition.activity;

import com.zenvavex.goat.sell.selling.shoeCondition.activity.presenter.ShoeConditionPresenter;
import com.zenvavex.goat.sell.selling.shoeCondition.activity.presenter.ShoeConditionPresenterImpl;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ShoeConditionPresenterFactory implements Factory<ShoeConditionPresenter> {
  private final ShoeConditionModule module;

  private final Provider<ShoeConditionPresenterImpl> presenterProvider;

  public ShoeConditionPresenterFactory(ShoeConditionModule module,
      Provider<ShoeConditionPresenterImpl> presenterProvider) {
    this.module = module;
    this.presenterProvider = presenterProvider;
  }

  public static ShoeConditionPresenterFactory create(ShoeConditionModule module,
      Provider<ShoeConditionPresenterImpl> presenterProvider) {
    return new ShoeConditionPresenterFactory(module, presenterProvider);
  }

  public static ShoeConditionPresenter providePresenter(ShoeConditionModule module,
      ShoeConditionPresenterImpl presenterImpl) {
    // checkNotNullFromProvides throws a NullPointerException if the module method returns null, so
    // a null presenter is never handed on.
    return Preconditions.checkNotNullFromProvides(module.providePresenter(presenterImpl));
  }

  @Override
  public ShoeConditionPresenter get() {
    // A fresh impl is requested from the provider on each call; whether it is a new object depends
    // on how that provider is set up.
    return providePresenter(module, presenterProvider.get());
  }
}
