/*
 * Supplies UserCache to Dagger, with create() returning a single factory instance created by
 * Holder.
 */
package com.zenvavex.goat.dagger;

import com.zenvavex.goat.user.repo.cache.UserCache;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

/**
 * Delegates to RepositoryModule.Companion.provideUserRepositoryCache() on every get() and holds no cache itself.
 */
public final class UserCacheFactory implements Factory<UserCache> {
    @Override
    public UserCache get() {
        return provideUserCache();
    }

    public static UserCache provideUserCache() {
        // A null cache from RepositoryModule raises NullPointerException here rather than being
        // injected.
        return Preconditions.checkNotNullFromProvides(RepositoryModule.Companion.provideUserRepositoryCache());
    }

    public static UserCacheFactory create() {
        return Holder.instance();
    }

    /**
     * INSTANCE is built once, on the first use of Holder by create().
     */
    private static final class Holder {
        private static final UserCacheFactory INSTANCE = new UserCacheFactory();

        static UserCacheFactory instance() {
            return INSTANCE;
        }
    }
}
