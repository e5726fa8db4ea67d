/*
 * Contract the cash-out screen calls into: amount checks, withdrawal confirmation, user reloads
 * before withdrawing or changing method, and the account and balance display.
 */
package com.zenvavex.goat.sell.cashout.fragment.presenter;

import com.zenvavex.goat.base.presenter.PresenterContract;
import com.zenvavex.goat.models.domain.credits.CashOutResponse;

public interface CashOutPresenter extends PresenterContract {

    void submitWithdraw(String credits);

    void refreshUserForWithdraw();

    void validateAmount(String creditsString);

    void requestCashOut(String creditsString);

    void showAccountStatus();

    /**
     * Must run before the display and withdraw calls, which read the response and user it stores.
     */
    void setCashOutResponse(CashOutResponse cashOutResponse);

    void refreshUserForMethodChange();

    void showAvailableCredits();

    void refreshUserAfterMethodChange();

}
