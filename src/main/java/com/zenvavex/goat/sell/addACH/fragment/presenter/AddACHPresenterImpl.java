/*
 * Drives the AddACH form. submitAccount checks that the two account numbers match and that the
 * confirmation box is ticked, then shows progress and refreshes the user. onUserLoaded either
 * sends the user to the init activity or hands control back to the view to submit, and
 * createAccount sends the routing and account numbers with this presenter as the result listener.
 * The result callbacks update the view, with success saving the user and closing the screen,
 * failure restoring the form, and an unauthorized response clearing the session and logging out.
 */
package com.zenvavex.goat.sell.addACH.fragment.presenter;

import com.zenvavex.goat.interactor.user.UserInteractor;
import com.zenvavex.goat.interactor.user.listeners.AchAccountListener;
import com.zenvavex.goat.interactor.user.listeners.UserListener;
import com.zenvavex.goat.models.ach.request.CreateACHAccountRequest;
import com.zenvavex.goat.models.ach.request.CreateACHAccountRequestBody;
import com.zenvavex.goat.sell.addACH.fragment.view.AddACHView;
import com.zenvavex.goat.sharedprefs.AuthPrefs;
import com.zenvavex.goat.user.models.User;
import javax.inject.Inject;

public class AddACHPresenterImpl implements AddACHPresenter, UserListener, AchAccountListener {

    /**
     * Field-injected after construction, so it is null inside the constructor; only the server
     * callbacks use it.
     */
    @Inject AuthPrefs preferences;
    private AddACHView view;
    private UserInteractor interactor;

    @Inject
    AddACHPresenterImpl(AddACHView view, UserInteractor interactor) {
        this.view = view;
        this.interactor = interactor;
    }

    /**
     * Exact, case-sensitive String.equals: a null account throws, and leading zeros count, so 0123
     * and 123 do not match.
     */
    private boolean accountNumbersMatch(String account, String confirmAccount) {
        return account.equals(confirmAccount);
    }

    @Override
    public void createAccount(String routingNumber, String accountNumber, String confirmAccountNumber, boolean isConfirmed) {
        // Only the routing and account numbers go into the body; the presenter itself is passed as
        // the AchAccountListener that receives the result.
        CreateACHAccountRequestBody requestBody = new CreateACHAccountRequestBody();
        requestBody.setRoutingNumber(routingNumber);
        requestBody.setAccountNumber(accountNumber);
        interactor.createACHAccount(new CreateACHAccountRequest(requestBody), this);
    }

    @Override
    public void release() {
        interactor.clear();
    }

    @Override
    public void onUserLoaded(User user, String sessionToken) {
        // Without two-factor authentication the form is restored and the view starts its init
        // activity instead of submitting; with it, control returns to the view to submit.
        if (!user.isTwoFactorAuthenticated()) {
            view.hideProgressBar();
            view.showContent();
            view.launchInitActivity();
        } else {
            view.submitAccount();
        }
    }

    @Override
    public void onRequestFailed(String errorHeadline, String errorMessage) {
        // Restores the form after an error so the user can try again.
        view.showErrorDialog(errorHeadline);
        view.hideProgressBar();
        view.showContent();
    }

    @Override
    public void onUnauthorizedResponse(User user) {
        // The session is cleared before logging out.
        preferences.clearSession();
        view.logout();
    }

    @Override
    public void onAchAccountCreated(User user) {
        // Stores the updated user returned by the server before the screen closes.
        preferences.saveUser(user, false);
        view.finishWithCashOutCompleted();
        view.closeScreen();
    }

    @Override
    public void submitAccount(String routingNumber, String accountNumber, String confirmAccountNumber, boolean isConfirmed) {
        view.hideKeyboard();
        // The mismatch check comes first, then the confirmation box; each one stops before any
        // network call, and the keyboard is hidden either way.
        if (!accountNumbersMatch(accountNumber, confirmAccountNumber)) {
            view.showAccountError();
            return;
        }
        if (!isConfirmed) {
            view.showDwollaNotCheckedError();
            return;
        }

        view.hideContent();
        view.showProgressBar();
        // The refreshed user decides in onUserLoaded whether the submission may go ahead.
        interactor.refreshUser(this);
    }
}
