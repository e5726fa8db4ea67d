/*
 * Dagger factory that returns the AlgFilterView the module was constructed with; get() and the
 * static provideView both read it from the module on every call.
 */
package com.zenvavex.goat.products.algoliaFIlter.activity;

import com.zenvavex.goat.products.algoliaFIlter.activity.view.AlgFilterView;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class AlgFilterViewFactory implements Factory<AlgFilterView> {
    private final AlgFilterActivityModule module;

    public AlgFilterViewFactory(AlgFilterActivityModule algFilterActivityModule) {
        this.module = algFilterActivityModule;
    }

    public static AlgFilterViewFactory create(AlgFilterActivityModule algFilterActivityModule) {
        return new AlgFilterViewFactory(algFilterActivityModule);
    }

    public static AlgFilterView provideView(AlgFilterActivityModule algFilterActivityModule) {
        // Throws a NullPointerException if the module was built with a null view, instead of
        // injecting null.
        return Preconditions.checkNotNullFromProvides(algFilterActivityModule.provideView());
    }

    @Override
    public AlgFilterView get() {
        return provideView(this.module);
    }
}
