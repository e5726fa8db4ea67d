package com.zenvavex.goat.sell.selling.condition.activity;

import com.zenvavex.goat.sell.selling.condition.activity.presenter.ConditionPresenter;
import com.zenvavex.goat.sell.selling.condition.activity.presenter.ConditionPresenterImpl;
import com.zenvavex.goat.sell.selling.condition.activity.view.ConditionView;

/**
 * Hands out the view it was constructed with and binds ConditionPresenter to the
 * ConditionPresenterImpl supplied by the graph.
 */
public class ConditionActivityModule {
  private ConditionView view;

  public ConditionActivityModule(ConditionView view) { this.view = view; }

  ConditionView provideView() {
    return view;
  }

  ConditionPresenter providePresenter(ConditionPresenterImpl presenter) {
    return presenter;
  }
}
