/*
 * Supplies the String from AppConstants.getPrimaryUuid() on each get(), throwing
 * NullPointerException rather than returning null.
 */
package com.zenvavex.goat.dagger;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class BaseUrlStringFactory implements Factory<String> {
    @Override
    public String get() {
        return provideBaseUrl();
    }

    public static String provideBaseUrl() {
        return Preconditions.checkNotNullFromProvides(AppConstants.getPrimaryUuid());
    }
}
