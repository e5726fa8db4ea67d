/*
 * Dagger factory that builds a new ConditionPresenterImpl on each get call, taking the view from
 * the injected provider every time, so presenters are never shared between calls.
 */
package com.zenvavex.goat.sell.selling.condition.activity.presenter;

import com.zenvavex.goat.sell.selling.condition.activity.view.ConditionView;
import dagger.internal.Factory;
import javax.inject.Provider;

public final class ConditionPresenterFactory implements Factory<ConditionPresenterImpl> {
  private final Provider<ConditionView> viewProvider;

  public ConditionPresenterFactory(Provider<ConditionView> viewProvider) {
    this.viewProvider = viewProvider;
  }

  @Override
  public ConditionPresenterImpl get() {
    return newInstance(viewProvider.get());
  }

  public static ConditionPresenterFactory create(Provider<ConditionView> viewProvider) {
    return new ConditionPresenterFactory(viewProvider);
  }

  /**
   * Lets a caller that already holds a view build the presenter without a provider; get routes
   * through here too.
   */
  public static ConditionPresenterImpl newInstance(ConditionView view) {
    return new ConditionPresenterImpl(view);
  }
}
