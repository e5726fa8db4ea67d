/*
 * Supplies ProductRepository to Dagger through a static call on the RepositoryModule companion,
 * with create() handing out one shared factory.
 */
package com.zenvavex.goat.dagger;

import com.nortevan.product.core.ProductRepository;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

/**
 * Returns whatever RepositoryModule.Companion.provideProductRepository() yields; this factory holds no
 * repository itself.
 */
public final class ProductRepositoryFactory implements Factory<ProductRepository> {
    @Override
    public ProductRepository get() {
        return provideProductRepository();
    }

    /**
     * checkNotNullFromProvides throws NullPointerException if the companion returns null, so a
     * null repository is never injected.
     */
    public static ProductRepository provideProductRepository() {
        return Preconditions.checkNotNullFromProvides(RepositoryModule.Companion.provideProductRepository());
    }

    public static ProductRepositoryFactory create() {
        return Holder.instance();
    }

    /**
     * INSTANCE is created once, when create() first loads Holder, so every create() caller gets
     * the same factory.
     */
    private static final class Holder {
        private static final ProductRepositoryFactory INSTANCE = new ProductRepositoryFactory();

        static ProductRepositoryFactory instance() {
            return INSTANCE;
        }
    }
}
