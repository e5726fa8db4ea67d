/*
 * Supplies a ConditionActivity's dependencies: the view the module was built with, and
 * ConditionPresenterImpl exposed as the ConditionPresenter interface.
 */
package com.zenvavex.goat.sell.selling.condition.activity;

import com.zenvavex.goat.sell.selling.condition.activity.presenter.ConditionPresenter;
import com.zenvavex.goat.sell.selling.condition.activity.presenter.ConditionPresenterImpl;
import com.zenvavex.goat.sell.selling.condition.activity.view.ConditionView;
import dagger.Module;
import dagger.Provides;

@Module
public class ConditionActivityModule {
  private ConditionView view;

  /**
   * The view must be supplied when the module is built. provideView returns it as given, and a
   * null is rejected by the view factory.
   */
  public ConditionActivityModule(ConditionView view) { this.view = view; }

  @Provides
  ConditionView provideView() {
    return view;
  }

  @Provides
  ConditionPresenter providePresenter(ConditionPresenterImpl presenter) {
    return presenter;
  }
}
