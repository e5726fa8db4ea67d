/*
 * Supplies the String from AppConstants.getOsmNaUrl() on each get(), throwing NullPointerException
 * if it is null.
 */
package com.zenvavex.goat.dagger;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class CountryStringFactory implements Factory<String> {
    @Override
    public String get() {
        return provideCountry();
    }

    public static String provideCountry() {
        return Preconditions.checkNotNullFromProvides(AppConstants.getOsmNaUrl());
    }
}
