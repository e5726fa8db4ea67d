/*
 * Actions a seller rating screen can ask of its presenter.
 */
package com.zenvavex.goat.sell.sellerRating.activity.presenter;

public interface SellerRatingPresenter {

    void showSellerScore();

    void loadUser();

    void onCloseClicked();
}
