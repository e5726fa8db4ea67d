package com.zenvavex.goat.sell.addACH.fragment;

import com.zenvavex.goat.sell.addACH.fragment.view.AddACHView;

import dagger.internal.Factory;

/**
 * Dagger factory for the AddACHView binding; each get returns the view held by the module, with a
 * not-null check.
 */
public final class AddACHModule_ProvideViewFactory implements Factory<AddACHView> {
    private final AddACHModule module;

    public AddACHModule_ProvideViewFactory(AddACHModule module) {
        this.module = module;
    }

    @Override
    public AddACHView get() {
        return provideProxyView(this.module);
    }

    public static AddACHModule_ProvideViewFactory create(AddACHModule module) {
        return new AddACHModule_ProvideViewFactory(module);
    }

    public static AddACHView provideProxyView(AddACHModule instance) {
        // Throws if the module was built with a null view, so the failure surfaces at injection
        // time.
        return dagger.internal.Preconditions.checkNotNullFromProvides(instance.provideView());
    }
}
