package com.zenvavex.goat.sell.selling.condition.activity.view;

import com.zenvavex.goat.sell.selling.condition.activity.presenter.ConditionPresenter;

public final class ConditionActivityMembersInjector implements dagger.MembersInjector<ConditionActivity> {
  /**
   * Writes the field directly, so presenter in the activity must stay non-private.
   */
  public static void injectPresenter(ConditionActivity instance, ConditionPresenter presenter) {
    instance.presenter = presenter;
  }
}
