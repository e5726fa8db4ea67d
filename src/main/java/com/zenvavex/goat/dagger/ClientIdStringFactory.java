/*
 * Supplies the String from AppConstants.getGoogleApiKey() on each get(), throwing
 * NullPointerException if it is null.
 */
package com.zenvavex.goat.dagger;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ClientIdStringFactory implements Factory<String> {
    @Override
    public String get() {
        return provideClientId();
    }

    public static String provideClientId() {
        return Preconditions.checkNotNullFromProvides(AppConstants.getGoogleApiKey());
    }
}
