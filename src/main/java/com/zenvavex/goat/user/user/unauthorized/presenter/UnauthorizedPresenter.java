/*
 * Presenter contract that the stub user screen calls when its view is created and when the login
 * button is tapped.
 */
package com.zenvavex.goat.user.user.unauthorized.presenter;

public interface UnauthorizedPresenter {

  void initUi();

  void onLoginClicked();
}
