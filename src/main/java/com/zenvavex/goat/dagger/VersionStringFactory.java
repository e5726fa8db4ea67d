/*
 * Supplies the String from AppConstants.getSecondaryUuid() on each get(), throwing
 * NullPointerException if it is null.
 */
package com.zenvavex.goat.dagger;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class VersionStringFactory implements Factory<String> {
    @Override
    public String get() {
        return provideVersion();
    }

    public static String provideVersion() {
        return Preconditions.checkNotNullFromProvides(AppConstants.getSecondaryUuid());
    }
}
