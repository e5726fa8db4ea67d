/*
 * Wraps an OwnsRepositoryImpl2 in a new OwnsRepositoryImpl on each get, resolving the inner
 * instance from its provider at that moment; create builds the factory and newInstance performs
 * the wrapping for an already-resolved value.
 */
package com.zenvavex.goat.owns.repo.android;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class OwnsRepositoryFactory implements Factory<OwnsRepositoryImpl> {
    private final Provider<OwnsRepositoryImpl2> ownsRepositoryImpl2Provider;

    public OwnsRepositoryFactory(Provider<OwnsRepositoryImpl2> ownsRepositoryImpl2Provider) {
        this.ownsRepositoryImpl2Provider = ownsRepositoryImpl2Provider;
    }

    public static OwnsRepositoryFactory create(Provider<OwnsRepositoryImpl2> ownsRepositoryImpl2Provider) {
        return new OwnsRepositoryFactory(ownsRepositoryImpl2Provider);
    }

    public static OwnsRepositoryImpl newInstance(OwnsRepositoryImpl2 ownsRepositoryImpl2) {
        return new OwnsRepositoryImpl(ownsRepositoryImpl2);
    }

    @Override
    public OwnsRepositoryImpl get() {
        // Nothing is cached here, so whether the inner instance is new or shared depends on the
        // provider passed in.
        return newInstance(ownsRepositoryImpl2Provider.get());
    }
}
