/*
 * Turns the delegate's string into the result of SpacesConfig2.INSTANCE.provideConstructorToken
 * and recomputes it on each get(). If that call returns null, checkNotNullFromProvides throws a
 * NullPointerException.
 */
package com.nortevan.spaces;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ProductSlugFactory implements Factory<String> {
    private final Provider<String> delegate;

    public ProductSlugFactory(Provider<String> delegate) {
        this.delegate = delegate;
    }

    public static ProductSlugFactory create(Provider<String> delegate) {
        return new ProductSlugFactory(delegate);
    }

    public static String provideSlug(String id) {
        return dagger.internal.Preconditions.checkNotNullFromProvides(SpacesConfig2.INSTANCE.provideConstructorToken(id));
    }

    @Override
    public String get() {
        return provideSlug(delegate.get());
    }
}
