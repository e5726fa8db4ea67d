/*
 * Dagger factory for a ContestRequestEncoder that takes no dependencies. One shared factory comes
 * from getInstance, while each get() or createInstance call builds a new encoder.
 */
package com.zenvavex.goat.contest.api;

import dagger.internal.Factory;

public final class DependencyFactory implements Factory<ContestRequestEncoder> {
    public static DependencyFactory getInstance() {
        return SingletonHolder.get();
    }

    public static ContestRequestEncoder createInstance() {
        return new ContestRequestEncoder();
    }

    @Override
    public ContestRequestEncoder get() {
        return createInstance();
    }

    /**
     * Holder class: INSTANCE is created when the JVM first initializes this class, on the first
     * getInstance call, and the JVM does that exactly once and with locking.
     */
    private static final class SingletonHolder {
        private static final DependencyFactory INSTANCE = new DependencyFactory();

        static DependencyFactory get() {
            return INSTANCE;
        }
    }
}
