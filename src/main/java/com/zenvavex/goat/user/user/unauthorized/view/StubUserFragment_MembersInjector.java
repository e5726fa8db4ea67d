package com.zenvavex.goat.user.user.unauthorized.view;

import com.zenvavex.goat.IntentRouter;
import com.zenvavex.goat.user.user.unauthorized.presenter.UnauthorizedPresenter;

import dagger.MembersInjector;

/**
 * Assigns the fields directly, so they must stay non-private. Both must be set before
 * onViewCreated, because presenter is used there and navigator on a register tap.
 */
public final class StubUserFragment_MembersInjector
    implements MembersInjector<StubUserFragment> {
  public static void injectNavigator(StubUserFragment instance,
      IntentRouter navigator) {
    instance.navigator = navigator;
  }

  public static void injectPresenter(StubUserFragment instance,
      UnauthorizedPresenter presenter) {
    instance.presenter = presenter;
  }
}
