/*
 * Supplies the String from AppConstants.getWebsiteUrl() on each get(), throwing
 * NullPointerException if it is null.
 */
package com.zenvavex.goat.dagger;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class TokenStringFactory implements Factory<String> {
    @Override
    public String get() {
        return provideToken();
    }

    public static String provideToken() {
        return Preconditions.checkNotNullFromProvides(AppConstants.getWebsiteUrl());
    }
}
