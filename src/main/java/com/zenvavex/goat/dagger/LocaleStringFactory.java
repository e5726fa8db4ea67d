/*
 * Supplies the String from AppConstants.getEmptyFallbackValue() to Dagger, rejecting null with
 * NullPointerException; create() returns one shared factory.
 */
package com.zenvavex.goat.dagger;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class LocaleStringFactory implements Factory<String> {
    @Override
    public String get() {
        return provideLocale();
    }

    public static LocaleStringFactory create() {
        return Holder.instance();
    }

    public static String provideLocale() {
        return Preconditions.checkNotNullFromProvides(AppConstants.getEmptyFallbackValue());
    }

    /**
     * INSTANCE is created on the first create() call that loads Holder, and every later call
     * returns it.
     */
    private static final class Holder {
        private static final LocaleStringFactory INSTANCE = new LocaleStringFactory();

        static LocaleStringFactory instance() {
            return INSTANCE;
        }
    }
}
