/*
 * Contract between the home screen and its presenter, implemented by HomePresenterImpl.
 */
package com.zenvavex.goat.main.home.presenter;

public interface HomePresenter {

    void initialize();
    void subscribeEvents();
    void clearDisposables();
    void stopObservingNetwork();
    boolean isUserLoggedIn();
    void refreshUser();
    void startObservingNetwork();
}
