/*
 * Lists the actions the add-PayPal view can ask of its presenter, beyond those inherited from
 * PresenterContract.
 */
package com.zenvavex.goat.sell.addPayPal.fragment.presenter;

import com.zenvavex.goat.base.presenter.PresenterContract;

public interface AddPayPalPresenterContract extends PresenterContract {
    void submitAuthorization(String authorization);
    void onContinueClicked();
}
