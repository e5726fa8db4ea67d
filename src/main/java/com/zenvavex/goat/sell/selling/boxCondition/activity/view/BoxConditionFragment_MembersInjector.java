/*
 * Sets the presenter field of a BoxConditionFragment from a Provider; each injectMembers call asks
 * the provider again, so the provider's scope decides whether fragments share one presenter.
 */
package com.zenvavex.goat.sell.selling.boxCondition.activity.view;

import javax.inject.Provider;

import com.zenvavex.goat.sell.selling.boxCondition.activity.presenter.BoxConditionPresenter;

import dagger.MembersInjector;

public final class BoxConditionFragment_MembersInjector implements MembersInjector<BoxConditionFragment> {
  /**
   * Writes the field directly, which works only because the field is package-private and this
   * class is in the same package.
   */
  public static void injectPresenter(BoxConditionFragment instance, BoxConditionPresenter presenter) {
    instance.presenter = presenter;
  }

  private final Provider<BoxConditionPresenter> presenterProvider;

  public BoxConditionFragment_MembersInjector(Provider<BoxConditionPresenter> presenterProvider) {
    this.presenterProvider = presenterProvider;
  }

  @Override
  public void injectMembers(BoxConditionFragment instance) {
    injectPresenter(instance, presenterProvider.get());
  }
}
