package com.zenvavex.goat.sell.sellerRating.activity;

import com.zenvavex.goat.sell.sellerRating.activity.view.SellerRatingActivity;

public interface SellerRatingActivityInjector {

    /**
     * Injects this module's bindings into the given activity.
     */
    void injectActivity(SellerRatingActivity sellerRatingActivity);
}
