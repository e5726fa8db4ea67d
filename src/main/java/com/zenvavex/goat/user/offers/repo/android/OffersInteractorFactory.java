/*
 * Wraps whatever OffersRepository the supplied provider returns in a new CachedOffersRepository.
 * get() asks the provider again on every call, so whether the wrapped repository is shared depends
 * on how that provider caches.
 */
package com.zenvavex.goat.user.offers.repo.android;

import com.zenvavex.goat.offers.repo.OffersRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class OffersInteractorFactory implements Factory<CachedOffersRepository> {
    /**
     * Not read until get() runs, so building this factory resolves nothing.
     */
    private final Provider<OffersRepository> provider;

    public OffersInteractorFactory(
        Provider<OffersRepository> providerArg
    ) {
        provider = providerArg;
    }

    public static OffersInteractorFactory create(
        Provider<OffersRepository> providerArg
    ) {
        return new OffersInteractorFactory(providerArg);
    }

    public static CachedOffersRepository createInteractor(
        OffersRepository repository
    ) {
        return new CachedOffersRepository(repository);
    }

    @Override
    public CachedOffersRepository get() {
        return createInteractor(provider.get());
    }
}
