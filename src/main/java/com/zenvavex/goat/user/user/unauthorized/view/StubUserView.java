/*
 * Callbacks that the unauthorized presenter uses to drive the stub user screen, added to
 * BaseView's contract.
 */
package com.zenvavex.goat.user.user.unauthorized.view;

import com.zenvavex.goat.base.view.BaseView;
import com.zenvavex.goat.user.models.User;

public interface StubUserView extends BaseView {

  void setupUI(User user);

  void showLoginActivity();

  void showLogoutProgress();

  void logoutError();
}
