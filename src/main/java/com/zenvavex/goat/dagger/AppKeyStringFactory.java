/*
 * Supplies the String from AppConstants.getAlgoliaInsightsUrl(), read anew on each get() and
 * rejected with NullPointerException if null.
 */
package com.zenvavex.goat.dagger;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class AppKeyStringFactory implements Factory<String> {
    @Override
    public String get() {
        return provideAppKey();
    }

    public static String provideAppKey() {
        return Preconditions.checkNotNullFromProvides(AppConstants.getAlgoliaInsightsUrl());
    }
}
