/*
 * Supplies Android Resources by resolving a Context from its provider and passing it to
 * AndroidModule.provideResources on every get(). A null result from the module is rejected with an
 * error instead of being returned.
 */
package com.zenvavex.goat.inject.android;

import android.content.Context;
import android.content.res.Resources;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ResourcesProvider
        implements Factory<Resources> {
    private final javax.inject.Provider<Context> contextProvider;

    public ResourcesProvider(javax.inject.Provider<Context> contextProvider) {
        this.contextProvider = contextProvider;
    }

    public static ResourcesProvider create(javax.inject.Provider<Context> contextProvider) {
        return new ResourcesProvider(contextProvider);
    }

    public static Resources provideResources(Context context) {
        return Preconditions.checkNotNullFromProvides(AndroidModule.INSTANCE.provideResources(context));
    }

    @Override
    public Resources get() {
        // The Context is fetched anew on each call, so the Context provider decides which Context
        // is used.
        return provideResources(contextProvider.get());
    }
}
