/*
 * Gives Dagger a Gson from the UtilityModule companion, with create() returning one holder-backed
 * factory and a NullPointerException thrown in place of a null Gson.
 */
package com.zenvavex.goat.dagger;

import com.google.gson.Gson;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

/**
 * Gson via UtilityModule.provideGson(), the same call as GsonProviderFactory's.
 */
public final class GsonFactory implements Factory<Gson> {
    @Override
    public Gson get() {
        return provideGson();
    }

    public static GsonFactory create() {
        return Holder.instance();
    }

    public static Gson provideGson() {
        return Preconditions.checkNotNullFromProvides(UtilityModule.Companion.provideGson());
    }

    /**
     * INSTANCE is built once, on the first create() call that loads Holder.
     */
    private static final class Holder {
        private static final GsonFactory INSTANCE = new GsonFactory();

        static GsonFactory instance() {
            return INSTANCE;
        }
    }
}
