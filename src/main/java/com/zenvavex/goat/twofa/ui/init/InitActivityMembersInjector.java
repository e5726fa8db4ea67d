package com.zenvavex.goat.twofa.ui.init;

import dagger.MembersInjector;

/**
 * Writes the field directly, so initPresenter must stay visible within this package.
 */
public final class InitActivityMembersInjector implements MembersInjector<InitActivity> {
  public static void injectPresenter(InitActivity instance, InitPresenter presenter) {
    instance.initPresenter = presenter;
  }
}
