package com.zenvavex.goat.sell.selling.shoeCondition.activity.view;

import com.zenvavex.goat.sell.selling.shoeCondition.activity.presenter.ShoeConditionPresenter;

import dagger.MembersInjector;

public final class ShoeConditionFragment_MembersInjector implements MembersInjector<ShoeConditionFragment> {
  /**
   * Writes the field directly, so presenter must stay non-private in the fragment.
   */
  public static void injectPresenter(ShoeConditionFragment instance,
      ShoeConditionPresenter presenter) {
    instance.presenter = presenter;
  }
}
