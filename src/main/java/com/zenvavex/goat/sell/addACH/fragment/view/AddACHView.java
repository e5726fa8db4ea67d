/*
 * Screen contract that AddACHFragment implements: form visibility, progress, error dialogs,
 * keyboard, the InitActivity launch, and ending the screen with a result.
 */
package com.zenvavex.goat.sell.addACH.fragment.view;

import com.zenvavex.goat.base.view.BaseView;

public interface AddACHView extends BaseView {

    void finishWithCashOutCompleted();

    void submitAccount();

    void launchInitActivity();

    void showContent();

    void hideContent();

    void showAccountError();

    void showDwollaNotCheckedError();

    void closeScreen();

    void hideKeyboard();

    void hideProgressBar();

    void showProgressBar();

}
