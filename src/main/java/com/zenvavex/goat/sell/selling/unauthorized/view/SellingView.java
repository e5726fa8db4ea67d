/*
 * Screen operations that the selling presenter drives, on top of those inherited from BaseView
 * such as showErrorDialog and logout.
 */
package com.zenvavex.goat.sell.selling.unauthorized.view;

import com.zenvavex.goat.base.view.BaseView;
import com.zenvavex.goat.user.models.User;

public interface SellingView extends BaseView {

    void showLoginActivity();

    void showLogoutProgress();

    void logoutError();

    void setupUI(User user);
}
