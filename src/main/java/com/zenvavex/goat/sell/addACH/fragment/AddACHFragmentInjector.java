/*
 * Dagger subcomponent that injects an AddACHFragment with the bindings from AddACHModule.
 */
package com.zenvavex.goat.sell.addACH.fragment;

import com.zenvavex.goat.sell.addACH.fragment.view.AddACHFragment;
import dagger.Subcomponent;

@Subcomponent(modules = AddACHModule.class)
public interface AddACHFragmentInjector {
    void inject(AddACHFragment fragment);
}
