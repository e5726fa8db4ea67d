/*
 * Presenter for the stub user screen. It reads the stored user from AuthPrefs to configure the
 * view. On a login tap it opens sign-in when no user is stored, and otherwise starts a logout
 * through UserInteractor, receiving the outcome through the LogOutListener callbacks.
 */
package com.zenvavex.goat.user.user.unauthorized.presenter;

import javax.inject.Inject;

import com.zenvavex.goat.interactor.user.UserInteractor;
import com.zenvavex.goat.interactor.user.listeners.LogOutListener;
import com.zenvavex.goat.sharedprefs.AuthPrefs;
import com.zenvavex.goat.user.models.User;
import com.zenvavex.goat.user.user.unauthorized.view.StubUserView;

public class UnauthorizedPresenterImpl implements UnauthorizedPresenter, LogOutListener {

    private StubUserView view;
    private UserInteractor interactor;
    /**
     * Set by field injection after the constructor returns, so it is still null inside the
     * constructor and usable only from initUi onward.
     */
    @Inject AuthPrefs sharedPrefs;

    @Inject
    public UnauthorizedPresenterImpl(StubUserView view, UserInteractor interactor) {
        this.view = view;
        this.interactor = interactor;
    }

    @Override
    public void initUi() {
        view.setupUI(sharedPrefs.getUser());
    }

    @Override
    public void onLoginClicked() {
        // A null stored user means nobody is signed in, so the button acts as log in; otherwise it
        // acts as log out.
        if (sharedPrefs.getUser() == null) {
            view.showLoginActivity();
        } else {
            view.showLogoutProgress();
            interactor.logout(this);
        }
    }

    @Override
    public void onUnauthorizedResponse(User user) {
        view.logout();
    }

    /**
     * Restores the login button before showing the error message.
     */
    @Override
    public void onRequestFailed(String message, String code) {
        view.logoutError();
        view.showErrorDialog(message);
    }
}
