/*
 * Turns the delegate's string into the result of SpacesConfig2.INSTANCE.provideBaseUrl and
 * resolves the input again on every get(). A null result throws a NullPointerException from
 * checkNotNullFromProvides.
 */
package com.nortevan.spaces;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ProductNameFactory implements Factory<String> {
    private final Provider<String> delegate;

    public ProductNameFactory(Provider<String> delegate) {
        this.delegate = delegate;
    }

    public static ProductNameFactory create(Provider<String> delegate) {
        return new ProductNameFactory(delegate);
    }

    public static String provideName(String id) {
        return dagger.internal.Preconditions.checkNotNullFromProvides(SpacesConfig2.INSTANCE.provideBaseUrl(id));
    }

    @Override
    public String get() {
        return provideName(delegate.get());
    }
}
