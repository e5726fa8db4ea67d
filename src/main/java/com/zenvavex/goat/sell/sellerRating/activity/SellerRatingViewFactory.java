/*
 * Dagger factory for the SellerRatingView binding; every get returns whatever the module's
 * provideView gives, which is the view passed to the module's constructor.
 */
package com.zenvavex.goat.sell.sellerRating.activity;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import com.zenvavex.goat.sell.sellerRating.activity.view.SellerRatingView;

public final class SellerRatingViewFactory implements Factory<SellerRatingView> {
    private final SellerRatingActivityModule module;

    public SellerRatingViewFactory(SellerRatingActivityModule module) {
        this.module = module;
    }

    @Override
    public SellerRatingView get() {
        return proxyProvideView(module);
    }

    public static SellerRatingViewFactory create(SellerRatingActivityModule module) {
        return new SellerRatingViewFactory(module);
    }

    /**
     * Proxies {@link SellerRatingActivityModule#provideView()}.
     */
    public static SellerRatingView proxyProvideView(SellerRatingActivityModule instance) {
        // Throws a NullPointerException when the module was built with a null view, so the failure
        // appears at injection time.
        return Preconditions.checkNotNullFromProvides(instance.provideView());
    }
}
