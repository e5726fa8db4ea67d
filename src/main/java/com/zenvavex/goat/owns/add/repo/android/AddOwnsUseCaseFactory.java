/*
 * Builds a new CachingOwnsRepository on each get around whatever RemoteOwnsRepository its provider
 * returns at that moment; create builds the factory and newInstance does the wrapping for an
 * already-resolved value.
 */
package com.zenvavex.goat.owns.add.repo.android;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class AddOwnsUseCaseFactory implements Factory<CachingOwnsRepository> {
    private final Provider<RemoteOwnsRepository> provider;

    public AddOwnsUseCaseFactory(Provider<RemoteOwnsRepository> provider) {
        this.provider = provider;
    }

    public static AddOwnsUseCaseFactory create(Provider<RemoteOwnsRepository> provider) {
        return new AddOwnsUseCaseFactory(provider);
    }

    public static CachingOwnsRepository newInstance(RemoteOwnsRepository remoteOwnsRepository) {
        return new CachingOwnsRepository(remoteOwnsRepository);
    }

    @Override
    public CachingOwnsRepository get() {
        return newInstance(this.provider.get());
    }
}
