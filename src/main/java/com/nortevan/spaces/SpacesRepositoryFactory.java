/*
 * Hands out CurrentUserSource objects through one shared, stateless factory instance. The holder
 * class creates that instance lazily on first use, and class initialization keeps it thread-safe.
 * provide and get build a new source on each call instead of reusing one.
 */
package com.nortevan.spaces;

import dagger.internal.Factory;

public final class SpacesRepositoryFactory implements Factory<CurrentUserSource> {
    public static SpacesRepositoryFactory instance() {
        return SpacesRepositoryFactoryHolder.instance();
    }

    public static CurrentUserSource provide() {
        return new CurrentUserSource();
    }

    @Override
    public CurrentUserSource get() {
        return provide();
    }

    private static final class SpacesRepositoryFactoryHolder {
        private static final SpacesRepositoryFactory instance = new SpacesRepositoryFactory();

        static SpacesRepositoryFactory instance() {
            return instance;
        }
    }
}
