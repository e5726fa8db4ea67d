package com.zenvavex.goat.sell.selling.shoeCondition.activity;

import com.zenvavex.goat.sell.selling.shoeCondition.activity.view.ShoeConditionFragment;

/**
 * Lets the component fill the fragment's injected fields once the fragment exists.
 */
public interface ShoeConditionInjector {
  void inject(ShoeConditionFragment shoeConditionFragment);
}
