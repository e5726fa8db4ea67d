/*
 * Lists the screen actions the presenter may request: opening PayPal, toggling the continue button
 * and progress bar, and completing the activity.
 */
package com.zenvavex.goat.sell.addPayPal.fragment.view;

import com.zenvavex.goat.base.view.BaseView;

public interface AddPayPalView extends BaseView {
    void openPayPalWebView();

    void hideContinueButton();

    void showContinueButton();

    void finishActivity();

    void hideProgressBar();

    void setResultCompleted();

    void showProgressBar();
}
