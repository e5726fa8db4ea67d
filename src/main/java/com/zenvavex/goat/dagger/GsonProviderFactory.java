/*
 * Provides a Gson through the UtilityModule companion on each get(), throwing NullPointerException
 * if it is null; create() always returns the same factory object.
 */
package com.zenvavex.goat.dagger;

import com.google.gson.Gson;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

/**
 * Gson from UtilityModule.provideGson(), the same call as GsonFactory's.
 */
public final class GsonProviderFactory implements Factory<Gson> {
    @Override
    public Gson get() {
        return provideGson();
    }

    public static GsonProviderFactory create() {
        return Holder.instance();
    }

    public static Gson provideGson() {
        return Preconditions.checkNotNullFromProvides(UtilityModule.Companion.provideGson());
    }

    /**
     * The JVM initializes Holder, and so INSTANCE, only once, on the first create() call.
     */
    private static final class Holder {
        private static final GsonProviderFactory INSTANCE = new GsonProviderFactory();

        static GsonProviderFactory instance() {
            return INSTANCE;
        }
    }
}
