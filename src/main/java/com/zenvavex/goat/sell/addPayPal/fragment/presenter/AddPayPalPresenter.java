/*
 * Drives the add-PayPal flow and acts as the interactor's PayPalAccountListener. A continue click
 * opens the PayPal web view, and the authorization that comes back is sent to the interactor. On
 * success the returned user is saved and the screen closes with a completed result. On failure the
 * continue button comes back and the message is shown; an unauthorized response logs out.
 * sharedPrefs is set by field injection after the constructor runs, so it is usable only once
 * injection has finished.
 */
package com.zenvavex.goat.sell.addPayPal.fragment.presenter;

import com.zenvavex.goat.interactor.user.UserInteractor;
import com.zenvavex.goat.interactor.user.listeners.PayPalAccountListener;
import com.zenvavex.goat.models.paypal.request.CreatePayPalAccountRequest;
import com.zenvavex.goat.sell.addPayPal.fragment.view.AddPayPalView;
import com.zenvavex.goat.sharedprefs.AuthPrefs;
import com.zenvavex.goat.user.models.User;
import javax.inject.Inject;

public class AddPayPalPresenter implements AddPayPalPresenterContract, PayPalAccountListener {

    private AddPayPalView view;
    private UserInteractor interactor;


    @Inject AuthPrefs sharedPrefs;

    public AddPayPalPresenter(final AddPayPalView view, final UserInteractor interactor) {
        this.view = view;
        this.interactor = interactor;
    }

    @Override
    public void onPayPalAccountCreated(final User user) {
        view.hideProgressBar();
        sharedPrefs.saveUser(user, false);
        // The result must be set before finishActivity so the launching activity receives it.
        view.setResultCompleted();
        view.finishActivity();
    }

    @Override
    public void release() {
        // Called from the fragment's onDestroy.
        interactor.clear();
    }

    @Override
    public void onRequestFailed(final String message, String messageType) {
        view.hideProgressBar();
        // Brings back the button hidden in submitAuthorization so the user can try again.
        view.showContinueButton();
        view.showErrorDialog(message);
    }

    @Override
    public void onUnauthorizedResponse(final User user) {
        view.logout();
    }

    @Override
    public void submitAuthorization(final String authorization) {
        // Hides the button while the request is pending, and a failure shows it again.
        view.hideContinueButton();
        view.showProgressBar();
        interactor.createPayPalAccount(new CreatePayPalAccountRequest(
                authorization
        ), this);
    }

    @Override
    public void onContinueClicked() {
        view.openPayPalWebView();
    }

}
