/*
 * Dagger subcomponent that fills the injected members of a ShoeConditionFragment, using the
 * bindings declared in ShoeConditionModule.
 */
package com.zenvavex.goat.sell.selling.shoeCondition.activity;

import com.zenvavex.goat.sell.selling.shoeCondition.activity.view.ShoeConditionFragment;
import dagger.Subcomponent;

@Subcomponent(modules = ShoeConditionModule.class)
public interface ShoeConditionInjector {
  void inject(ShoeConditionFragment shoeConditionFragment);
}
