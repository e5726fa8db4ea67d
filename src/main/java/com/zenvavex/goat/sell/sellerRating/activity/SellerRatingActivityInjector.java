/*
 * Dagger subcomponent, built with SellerRatingActivityModule, whose injectActivity fills the
 * injected fields of a SellerRatingActivity.
 */
package com.zenvavex.goat.sell.sellerRating.activity;

import com.zenvavex.goat.sell.sellerRating.activity.view.SellerRatingActivity;
import dagger.Subcomponent;

@Subcomponent(modules = SellerRatingActivityModule.class)
public interface SellerRatingActivityInjector {

    void injectActivity(SellerRatingActivity sellerRatingActivity);
}
