/*
 * Dagger module that puts the activity's own SellerRatingView into the graph and exposes
 * SellerRatingPresenterImpl under the SellerRatingPresenter interface.
 */
package com.zenvavex.goat.sell.sellerRating.activity;

import com.zenvavex.goat.sell.sellerRating.activity.presenter.SellerRatingPresenter;
import com.zenvavex.goat.sell.sellerRating.activity.presenter.SellerRatingPresenterImpl;
import com.zenvavex.goat.sell.sellerRating.activity.view.SellerRatingView;

import dagger.Module;
import dagger.Provides;

@Module
public class SellerRatingActivityModule {

    /**
     * Supplied by the caller when the module is built; provideView returns this same object every
     * time.
     */
    private SellerRatingView view;

    public SellerRatingActivityModule(SellerRatingView view) {
        this.view = view;
    }

    @Provides
    SellerRatingView provideView() {
        return view;
    }

    @Provides
    SellerRatingPresenter providePresenter(SellerRatingPresenterImpl presenter) {
        return presenter;
    }

}
