/*
 * Dagger factory for SellerRatingPresenterImpl. It builds the presenter through the @Inject
 * constructor with the view, then sets the AuthPrefs field, because that dependency is a field and
 * not a constructor argument.
 */
package com.zenvavex.goat.sell.sellerRating.activity.presenter;

import com.zenvavex.goat.sell.sellerRating.activity.view.SellerRatingView;
import com.zenvavex.goat.sharedprefs.AuthPrefs;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class SellerRatingPresenterImplFactory
        implements Factory<SellerRatingPresenterImpl> {
    private final Provider<SellerRatingView> viewProvider;

    private final Provider<AuthPrefs> sharedPrefsProvider;

    public SellerRatingPresenterImplFactory(
            Provider<SellerRatingView> viewProvider, Provider<AuthPrefs> sharedPrefsProvider) {
        this.viewProvider = viewProvider;
        this.sharedPrefsProvider = sharedPrefsProvider;
    }

    @Override
    public SellerRatingPresenterImpl get() {
        SellerRatingPresenterImpl instance = newInstance(viewProvider.get());
        // Must follow construction; until this runs, sharedPrefs is null and loadUser would fail.
        SellerRatingPresenterImplMembersInjector.injectSharedPrefs(instance, sharedPrefsProvider.get());
        return instance;
    }

    public static SellerRatingPresenterImplFactory create(
            Provider<SellerRatingView> viewProvider, Provider<AuthPrefs> sharedPrefsProvider) {
        return new SellerRatingPresenterImplFactory(viewProvider, sharedPrefsProvider);
    }

    /**
     * Builds the presenter with only its view. Callers using this directly must set sharedPrefs
     * themselves, for example through injectSharedPrefs.
     */
    public static SellerRatingPresenterImpl newInstance(SellerRatingView view) {
        return new SellerRatingPresenterImpl(view);
    }
}
