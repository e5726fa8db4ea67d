/*
 * Supplies the String from AppConstants.getSigningSecret() to Dagger, throwing
 * NullPointerException if it is null; create() returns one shared factory.
 */
package com.zenvavex.goat.dagger;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class SecretKeyFactory implements Factory<String> {
    @Override
    public String get() {
        return provideSecretKey();
    }

    public static SecretKeyFactory create() {
        return Holder.instance();
    }

    public static String provideSecretKey() {
        return Preconditions.checkNotNullFromProvides(AppConstants.getSigningSecret());
    }

    /**
     * INSTANCE is built once, when create() first loads Holder, and reused afterwards.
     */
    private static final class Holder {
        private static final SecretKeyFactory INSTANCE = new SecretKeyFactory();

        static SecretKeyFactory instance() {
            return INSTANCE;
        }
    }
}
