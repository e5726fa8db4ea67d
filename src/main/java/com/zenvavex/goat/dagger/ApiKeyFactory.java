/*
 * Supplies the String returned by AppConstants.getAccessKeyName() to Dagger, failing with
 * NullPointerException if that value is null.
 */
package com.zenvavex.goat.dagger;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ApiKeyFactory implements Factory<String> {
    @Override
    public String get() {
        return provideApiKey();
    }

    public static ApiKeyFactory create() {
        return Holder.instance();
    }

    public static String provideApiKey() {
        return Preconditions.checkNotNullFromProvides(AppConstants.getAccessKeyName());
    }

    /**
     * INSTANCE is created once, when create() first loads Holder, so every caller of create() gets
     * the same factory.
     */
    private static final class Holder {
        private static final ApiKeyFactory INSTANCE = new ApiKeyFactory();

        static ApiKeyFactory instance() {
            return INSTANCE;
        }
    }
}
