/*
 * Sets the presenter field of a ShoeConditionFragment. It does so either from a given instance
 * through the static helper or from the stored provider when injectMembers runs.
 */
package com.zenvavex.goat.sell.selling.shoeCondition.activity.view;

import javax.inject.Provider;

import com.zenvavex.goat.sell.selling.shoeCondition.activity.presenter.ShoeConditionPresenter;

import dagger.MembersInjector;

public final class ShoeConditionFragment_MembersInjector implements MembersInjector<ShoeConditionFragment> {
  public static void injectPresenter(ShoeConditionFragment instance,
      ShoeConditionPresenter presenter) {
    instance.presenter = presenter;
  }

  private final Provider<ShoeConditionPresenter> presenterProvider;

  public ShoeConditionFragment_MembersInjector(Provider<ShoeConditionPresenter> presenterProvider) {
    this.presenterProvider = presenterProvider;
  }

  @Override
  public void injectMembers(ShoeConditionFragment instance) {
    // Takes a presenter from the provider on each call. This has to happen before onCreate calls
    // presenter.init.
    injectPresenter(instance, presenterProvider.get());
  }
}
