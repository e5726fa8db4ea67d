/*
 * Dagger subcomponent that injects a ConditionActivity, using the bindings declared in
 * ConditionActivityModule.
 */
package com.zenvavex.goat.sell.selling.condition.activity;

import com.zenvavex.goat.sell.selling.condition.activity.view.ConditionActivity;
import dagger.Subcomponent;

@Subcomponent(modules = ConditionActivityModule.class)
public interface ConditionActivityInjector {
  void inject(ConditionActivity conditionActivity);
}
