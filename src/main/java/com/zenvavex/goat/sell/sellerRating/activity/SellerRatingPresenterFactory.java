/*
 * Dagger factory that yields the SellerRatingPresenter binding. On each get it asks its Provider
 * for a SellerRatingPresenterImpl, passes that to the module's providePresenter, and returns the
 * result after a null check.
 */
package com.zenvavex.goat.sell.sellerRating.activity;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import com.zenvavex.goat.sell.sellerRating.activity.presenter.SellerRatingPresenter;
import com.zenvavex.goat.sell.sellerRating.activity.presenter.SellerRatingPresenterImpl;

public final class SellerRatingPresenterFactory implements Factory<SellerRatingPresenter> {
    private final SellerRatingActivityModule module;

    private final Provider<SellerRatingPresenterImpl> presenterProvider;

    public SellerRatingPresenterFactory(SellerRatingActivityModule module, Provider<SellerRatingPresenterImpl> presenterProvider) {
        this.module = module;
        this.presenterProvider = presenterProvider;
    }

    @Override
    public SellerRatingPresenter get() {
        // Calls get on the provider for every request, so whether the presenter is shared depends
        // on how presenterProvider is scoped.
        return proxyProvidePresenter(module, presenterProvider.get());
    }

    public static SellerRatingPresenterFactory create(SellerRatingActivityModule module, Provider<SellerRatingPresenterImpl> presenterProvider) {
        return new SellerRatingPresenterFactory(module, presenterProvider);
    }

    /**
     * Proxies {@link SellerRatingActivityModule#providePresenter(SellerRatingPresenterImpl)}.
     */
    public static SellerRatingPresenter proxyProvidePresenter(SellerRatingActivityModule instance, SellerRatingPresenterImpl presenter) {
        // checkNotNullFromProvides throws a NullPointerException if the module method returns
        // null.
        return Preconditions.checkNotNullFromProvides(instance.providePresenter(presenter));
    }
}
