/*
 * Supplies the String from AppConstants.getOsmEuAppId() on each get(), throwing
 * NullPointerException if it is null.
 */
package com.zenvavex.goat.dagger;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class UserAgentStringFactory implements Factory<String> {
    @Override
    public String get() {
        return provideUserAgent();
    }

    public static String provideUserAgent() {
        return Preconditions.checkNotNullFromProvides(AppConstants.getOsmEuAppId());
    }
}
