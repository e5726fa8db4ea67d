/*
 * Supplies the String from AppConstants.getOsmEuUrl() on each get(), throwing NullPointerException
 * if it is null.
 */
package com.zenvavex.goat.dagger;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class DeviceIdStringFactory implements Factory<String> {
    @Override
    public String get() {
        return provideDeviceId();
    }

    public static String provideDeviceId() {
        return Preconditions.checkNotNullFromProvides(AppConstants.getOsmEuUrl());
    }
}
