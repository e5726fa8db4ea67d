/*
 * The screen operations the seller-score presenter drives: adding scores, reporting how many are
 * shown, and toggling the progress bar and the empty view.
 */
package com.zenvavex.goat.sell.sellerScore.activity.view;

import com.zenvavex.goat.base.view.BaseView;
import com.zenvavex.goat.models.domain.user.SellerScore;

import java.util.ArrayList;

public interface SellerScoreView extends BaseView {

    int getSellerScoreCount();
    void showSellerScores(ArrayList<SellerScore> sellerScores);
    void hideEmptyView();
    void hideProgressBar();
    void showProgressBar();
    void showEmptyView();

}
