/*
 * Supplies UserRepository to Dagger, with create() returning one factory instance created by
 * Holder.
 */
package com.zenvavex.goat.dagger;

import com.zenvavex.goat.user.repo.UserRepository;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

/**
 * Delegates to RepositoryModule.Companion.provideUserRepository() on every get() and keeps no
 * repository of its own.
 */
public final class UserRepositoryFactory implements Factory<UserRepository> {
    @Override
    public UserRepository get() {
        return provideUserRepository();
    }

    public static UserRepository provideUserRepository() {
        // A null repository from the RepositoryModule companion raises NullPointerException here
        // instead of being injected.
        return Preconditions.checkNotNullFromProvides(RepositoryModule.Companion.provideUserRepository());
    }

    public static UserRepositoryFactory create() {
        return Holder.instance();
    }

    /**
     * The JVM initializes INSTANCE once, on the first create() call that loads Holder.
     */
    private static final class Holder {
        private static final UserRepositoryFactory INSTANCE = new UserRepositoryFactory();

        static UserRepositoryFactory instance() {
            return INSTANCE;
        }
    }
}
