package com.zenvavex.goat.sell.selling.condition.activity;

import com.zenvavex.goat.sell.selling.condition.activity.view.ConditionActivity;

/**
 * Entry point that injects the dependencies of a ConditionActivity.
 */
public interface ConditionActivityInjector {
  void inject(ConditionActivity conditionActivity);
}
