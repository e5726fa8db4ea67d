/*
 * Dagger subcomponent that injects AlgFilterActivity using the bindings in
 * AlgFilterActivityModule.
 */
package com.zenvavex.goat.products.algoliaFIlter.activity;

import com.zenvavex.goat.products.algoliaFIlter.activity.view.AlgFilterActivity;

import dagger.Subcomponent;

@Subcomponent(modules = AlgFilterActivityModule.class)
public interface AlgFilterActivityInjector {
    void inject(AlgFilterActivity algFilterActivity);
}
