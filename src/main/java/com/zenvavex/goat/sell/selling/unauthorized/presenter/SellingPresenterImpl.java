/*
 * Decides what the selling screen shows based on whether AuthPrefs holds a user: with none it
 * offers login, and with one it runs logout through UserInteractor. It also serves as the
 * LogOutListener for that logout, turning a failure or an unauthorized response into view calls.
 */
package com.zenvavex.goat.sell.selling.unauthorized.presenter;

import com.zenvavex.goat.interactor.user.UserInteractor;
import com.zenvavex.goat.interactor.user.listeners.LogOutListener;
import com.zenvavex.goat.sell.selling.unauthorized.view.SellingView;
import com.zenvavex.goat.sharedprefs.AuthPrefs;
import com.zenvavex.goat.user.models.User;
import javax.inject.Inject;

public class SellingPresenterImpl implements SellingPresenter, LogOutListener {

    /**
     * Assigned by field injection after the constructor runs, so it is still null inside the
     * constructor.
     */
    @Inject AuthPrefs sharedPrefs;

    private SellingView view;
    private UserInteractor userInteractor;

    @Inject
    public SellingPresenterImpl(SellingView view, UserInteractor userInteractor) {
        this.view = view;
        this.userInteractor = userInteractor;
    }

    @Override
    public void onViewCreated() {
        view.setupUI(sharedPrefs.getUser());
    }

    @Override
    public void onLoginClick() {
        // A null stored user means signed out and the tap opens login; otherwise the same tap
        // shows progress and starts logout.
        if (sharedPrefs.getUser() == null) {
            view.showLoginActivity();
        } else {
            view.showLogoutProgress();
            userInteractor.logout(this);
        }
    }


    //region LogOutListener
    @Override
    public void onRequestFailed(String message, String errorCode) {
        view.logoutError();
        view.showErrorDialog(message);
    }

    @Override
    public void onUnauthorizedResponse(User user) {
        view.logout();
    }
    //endregion
}
