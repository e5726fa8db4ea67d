/*
 * Screen operations the presenter drives: dialogs, button and progress states, keyboard control,
 * balance display and navigation to the method or two-factor screens.
 */
package com.zenvavex.goat.sell.cashout.fragment.view;

import com.zenvavex.goat.base.view.BaseView;

public interface CashOutView extends BaseView {

    void showNoFundsDialog();

    void openCashOutMethod();

    void setAvailableCents(int availableCents);

    void showAvailableToWithdraw(String availableToWithdraw);

    void setCashoutStatus(String status);

    void focusCreditsInput();

    void showMinimumWithdrawalError();

    void setWithdrawButtonEnabled(boolean b);

    void setCreditsInputEnabled(boolean b);

    void withdrawCredits();

    void closeScreen();

    void hideKeyboard();

    void showUnavailableDialog();

    void setWithdrawButtonVisible(boolean visible);

    /**
     * The request code comes back to the screen's result handling when setup finishes.
     */
    void requestTwoFactorSetup(int requestCode);

    void setProgressBarVisibility(boolean visible);

    void showTransferConfirmation(String transferMessage);

}
