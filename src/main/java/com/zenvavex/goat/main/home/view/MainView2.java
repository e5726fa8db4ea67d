/*
 * View contract MainActivity implements: set up support and monitoring identities, react to
 * connectivity changes, and recreate itself.
 */
package com.zenvavex.goat.main.home.view;

import com.zenvavex.goat.base.view.BaseView;
import com.zenvavex.goat.user.models.User;

public interface MainView2 extends BaseView {

  void initializeLibraries(String authToken, User user);

  void networkConnectivityChanged(boolean isNetworkConnectivityAvailable);

  void refreshMainActivity();
}
