/*
 * A Dagger subcomponent that installs BoxConditionModule and injects its bindings into a
 * BoxConditionFragment.
 */
package com.zenvavex.goat.sell.selling.boxCondition.activity;

import com.zenvavex.goat.sell.selling.boxCondition.activity.view.BoxConditionFragment;
import dagger.Subcomponent;

@Subcomponent(modules = BoxConditionModule.class)
public interface BoxConditionComponent {

    void inject(BoxConditionFragment fragment);

}
