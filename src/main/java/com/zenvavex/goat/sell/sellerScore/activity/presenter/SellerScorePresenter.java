/*
 * The contract for asking for one numbered page of seller scores, on top of the base presenter
 * contract.
 */
package com.zenvavex.goat.sell.sellerScore.activity.presenter;

import com.zenvavex.goat.base.presenter.PresenterContract;

public interface SellerScorePresenter extends PresenterContract {
    void getSellerScores(int pageNumber);
}
