/*
 * Presenter contract the selling screen calls into when its view is ready and when the login
 * button is tapped.
 */
package com.zenvavex.goat.sell.selling.unauthorized.presenter;

public interface SellingPresenter {

    void onViewCreated();

    void onLoginClick();
}
