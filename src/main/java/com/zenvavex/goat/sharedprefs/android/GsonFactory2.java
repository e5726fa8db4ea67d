/*
 * Dagger factory that supplies a Gson by calling createGson on the given GsonFactory module.
 */
package com.zenvavex.goat.sharedprefs.android;

import dagger.internal.Factory;

public final class GsonFactory2 implements Factory<com.google.gson.Gson> {
    private final GsonFactory module;

    public GsonFactory2(GsonFactory module) {
        this.module = module;
    }

    public static GsonFactory2 create(GsonFactory module) {
        return new GsonFactory2(module);
    }

    public static com.google.gson.Gson provideGson(GsonFactory module) {
        // Throws if createGson returns null. It calls the module on every get, and reuse comes
        // only from a caching wrapper.
        return dagger.internal.Preconditions.checkNotNullFromProvides(module.createGson());
    }

    @Override
    public com.google.gson.Gson get() {
        return provideGson(this.module);
    }
}
