/*
 * Dagger subcomponent that fills MainFragment's injected members using bindings from MainModule.
 */
package com.zenvavex.goat.main.main;

import dagger.Subcomponent;

import com.zenvavex.goat.main.main.view.MainFragment;

@Subcomponent(modules = MainModule.class)
public interface MainFragmentInjector {
    void injectFragment(MainFragment mainFragment);
}
