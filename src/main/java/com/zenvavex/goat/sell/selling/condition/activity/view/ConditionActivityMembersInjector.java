/*
 * Dagger members injector that fills ConditionActivity's presenter field. injectMembers fetches a
 * presenter from the provider and assigns it through the static helper, which needs the field to
 * be visible within this package.
 */
package com.zenvavex.goat.sell.selling.condition.activity.view;

import javax.inject.Provider;

import com.zenvavex.goat.sell.selling.condition.activity.presenter.ConditionPresenter;

public final class ConditionActivityMembersInjector implements dagger.MembersInjector<ConditionActivity> {
  public static void injectPresenter(ConditionActivity instance, ConditionPresenter presenter) {
    instance.presenter = presenter;
  }

  private final Provider<ConditionPresenter> presenterProvider;

  public ConditionActivityMembersInjector(Provider<ConditionPresenter> presenterProvider) {
    this.presenterProvider = presenterProvider;
  }

  @Override
  public void injectMembers(ConditionActivity instance) {
    injectPresenter(instance, presenterProvider.get());
  }
}
