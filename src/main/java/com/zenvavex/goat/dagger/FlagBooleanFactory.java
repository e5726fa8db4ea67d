/*
 * Hands Dagger the boolean from AppConstants.isDebugDisabled(), boxed to Boolean by get().
 */
package com.zenvavex.goat.dagger;

import dagger.internal.Factory;

public final class FlagBooleanFactory implements Factory<Boolean> {
    @Override
    public Boolean get() {
        return provideFlag();
    }

    public static FlagBooleanFactory create() {
        return Holder.instance();
    }

    /**
     * The result is a primitive, so no null check is made; get() autoboxes it on return.
     */
    public static boolean provideFlag() {
        return AppConstants.isDebugDisabled();
    }

    private static final class Holder {
        private static final FlagBooleanFactory INSTANCE = new FlagBooleanFactory();

        static FlagBooleanFactory instance() {
            return INSTANCE;
        }
    }
}
