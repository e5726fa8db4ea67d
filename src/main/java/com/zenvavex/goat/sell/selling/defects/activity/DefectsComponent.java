/*
 * Dagger subcomponent that uses the bindings in DefectsModule to fill the injected fields of a
 * DefectsFragment.
 */
package com.zenvavex.goat.sell.selling.defects.activity;

import com.zenvavex.goat.sell.selling.defects.activity.view.DefectsFragment;
import dagger.Subcomponent;

@Subcomponent(modules = DefectsModule.class)
public interface DefectsComponent {
    void inject(DefectsFragment view);
}
