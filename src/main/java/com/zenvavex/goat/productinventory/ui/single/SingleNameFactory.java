/*
 * Dagger factory that supplies a String read from the product slug of a ProductScreenArgs; get()
 * calls the static provideName on every request, with no caching.
 */
package com.zenvavex.goat.productinventory.ui.single;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class SingleNameFactory implements Factory<String> {
    private final ProductScreenArgs productScreenArgs;

    public SingleNameFactory(ProductScreenArgs productScreenArgs) {
        this.productScreenArgs = productScreenArgs;
    }

    @Override
    public String get() {
        return provideName(productScreenArgs);
    }

    public static SingleNameFactory create(ProductScreenArgs productScreenArgs) {
        return new SingleNameFactory(productScreenArgs);
    }

    public static String provideName(ProductScreenArgs productScreenArgs) {
        // A null product slug throws a NullPointerException here instead of being injected.
        return Preconditions.checkNotNullFromProvides(productScreenArgs.getProductSlug());
    }
}
