/*
 * Supplies the String from AppConstants.getSearchKeyName() on each get(), throwing
 * NullPointerException if it is null.
 */
package com.zenvavex.goat.dagger;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class SecretStringFactory implements Factory<String> {
    @Override
    public String get() {
        return provideSecret();
    }

    public static String provideSecret() {
        return Preconditions.checkNotNullFromProvides(AppConstants.getSearchKeyName());
    }
}
