/*
 * Sits between the seller-score screen and the user interactor. Page requests go to the interactor
 * with this object as the listener, and the interactor's callbacks update the view with scores,
 * the progress bar, error dialogs, the empty state or logout. The last response received is kept,
 * and while it is held, further page-1 requests are ignored.
 */
package com.zenvavex.goat.sell.sellerScore.activity.presenter;

import com.zenvavex.goat.interactor.user.listeners.SellerScoresListener;
import com.zenvavex.goat.models.domain.user.SellerScore;
import com.zenvavex.goat.models.domain.user.SellerScoreResponse;
import com.zenvavex.goat.sell.sellerScore.activity.view.SellerScoreView;
import com.zenvavex.goat.interactor.user.UserInteractor;
import com.zenvavex.goat.user.models.User;

import java.util.ArrayList;
import javax.inject.Inject;

public class SellerScorePresenterImpl implements SellerScorePresenter, SellerScoresListener {

    private SellerScoreView view;
    private UserInteractor interactor;
    /**
     * Null until the first response arrives; getSellerScores checks it to skip requesting page 1
     * again.
     */
    private SellerScoreResponse sellerScoreResponse;

    @Inject
    public SellerScorePresenterImpl(SellerScoreView view, UserInteractor interactor) {
        this.view = view;
        this.interactor = interactor;
    }

    @Override
    public void onSellerScoresLoaded(SellerScoreResponse sellerScoreResponse) {
        this.sellerScoreResponse = sellerScoreResponse;

        view.hideProgressBar();
        ArrayList<SellerScore> sellerScores = sellerScoreResponse.getSellerScores();
        view.showSellerScores(sellerScores);

        // Checks the view's total count rather than the size of this response, so the empty view
        // appears only when nothing at all is displayed.
        if (view.getSellerScoreCount() == 0) {
            view.showEmptyView();
        }
    }

    @Override
    public void release() {
        // Called from the activity's onStop.
        interactor.clear();
    }

    @Override
    public void getSellerScores(int pageNumber) {
        // The first page is only requested while nothing has been loaded yet; later pages always load
        if ((pageNumber == 1 && sellerScoreResponse == null) || pageNumber > 1) {
            // Only page 1 hides the empty view and shows the progress bar; later pages load
            // without touching either.
            if (pageNumber == 1) {
                view.hideEmptyView();
                view.showProgressBar();
            }
            interactor.getSellerScores(pageNumber, this);
        }
    }

    @Override
    public void onRequestFailed(String errorMessage,String statusCode) {
        // The progress bar is hidden before the dialog so a failed first page does not leave the
        // spinner running.
        view.hideProgressBar();
        view.showErrorDialog(errorMessage);
    }

    @Override
    public void onUnauthorizedResponse(User user) {
        // Any unauthorized response ends the session through the view.
        view.logout();
    }

}
