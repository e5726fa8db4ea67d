/*
 * Reads a User from AuthPrefs and pushes that user's seller score to the view, both as text and as
 * a position. It also forwards the close action to the view's fees page.
 */
package com.zenvavex.goat.sell.sellerRating.activity.presenter;

import com.zenvavex.goat.sell.sellerRating.activity.view.SellerRatingView;
import com.zenvavex.goat.sharedprefs.AuthPrefs;
import com.zenvavex.goat.user.models.User;

import javax.inject.Inject;

public class SellerRatingPresenterImpl implements SellerRatingPresenter {

    private SellerRatingView view;
    private User user;


    @Inject
    AuthPrefs sharedPrefs;

    @Inject
    public SellerRatingPresenterImpl(SellerRatingView view) {
        this.view = view;
    }

    @Override
    public void loadUser(){
        user = sharedPrefs.getUser();
    }

    @Override
    public void showSellerScore() {
        // loadUser must run first: user stays null until then, and this line would throw.
        view.setUserScore(String.valueOf(user.getSellerScore()));
        view.showUserPosition(user.getSellerScore());
    }

    @Override
    public void onCloseClicked(){
        view.openFeesPage();
    }

}
