/*
 * Supplies SpacesByUserRepository instances. get() asks the delegate for a SpacesFetcher on every
 * call and wraps it in a new repository, so repeated calls never share an instance.
 */
package com.nortevan.spaces;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ProductDetailsFactory implements Factory<SpacesByUserRepository> {
    private final Provider<SpacesFetcher> delegate;

    public ProductDetailsFactory(Provider<SpacesFetcher> delegate) {
        this.delegate = delegate;
    }

    public static ProductDetailsFactory create(Provider<SpacesFetcher> delegate) {
        return new ProductDetailsFactory(delegate);
    }

    public static SpacesByUserRepository provideDetails(SpacesFetcher api) {
        return new SpacesByUserRepository(api);
    }

    @Override
    public SpacesByUserRepository get() {
        return provideDetails(delegate.get());
    }
}
