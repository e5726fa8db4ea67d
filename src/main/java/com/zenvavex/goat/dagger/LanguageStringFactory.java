/*
 * Supplies the String from AppConstants.getClientHashKey() to Dagger, rejecting null with
 * NullPointerException; create() returns one shared factory.
 */
package com.zenvavex.goat.dagger;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class LanguageStringFactory implements Factory<String> {
    @Override
    public String get() {
        return provideLanguage();
    }

    public static LanguageStringFactory create() {
        return Holder.instance();
    }

    public static String provideLanguage() {
        return Preconditions.checkNotNullFromProvides(AppConstants.getClientHashKey());
    }

    /**
     * Holder defers creating INSTANCE until create() first runs, and the JVM initializes it only
     * once.
     */
    private static final class Holder {
        private static final LanguageStringFactory INSTANCE = new LanguageStringFactory();

        static LanguageStringFactory instance() {
            return INSTANCE;
        }
    }
}
