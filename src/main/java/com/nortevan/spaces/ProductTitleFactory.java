/*
 * Maps the delegate's string through SpacesConfig2.INSTANCE.provideConstructorBaseUrl on every
 * get(), with no caching. A null mapping result is rejected with a NullPointerException from
 * checkNotNullFromProvides.
 */
package com.nortevan.spaces;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ProductTitleFactory implements Factory<String> {
    private final Provider<String> delegate;

    public ProductTitleFactory(Provider<String> delegate) {
        this.delegate = delegate;
    }

    public static ProductTitleFactory create(Provider<String> delegate) {
        return new ProductTitleFactory(delegate);
    }

    public static String provideTitle(String id) {
        return dagger.internal.Preconditions.checkNotNullFromProvides(SpacesConfig2.INSTANCE.provideConstructorBaseUrl(id));
    }

    @Override
    public String get() {
        return provideTitle(delegate.get());
    }
}
