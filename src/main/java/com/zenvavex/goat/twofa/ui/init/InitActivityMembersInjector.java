/*
 * Dagger members injector for InitActivity. injectMembers asks the held provider for an
 * InitPresenter on each call and writes it straight into the activity's initPresenter field
 * through the static injectPresenter helper. That helper can also be called directly with a
 * presenter that is already built.
 */
package com.zenvavex.goat.twofa.ui.init;

import javax.inject.Provider;

import dagger.MembersInjector;

public final class InitActivityMembersInjector implements MembersInjector<InitActivity> {
  public static void injectPresenter(InitActivity instance, InitPresenter presenter) {
    instance.initPresenter = presenter;
  }

  private final Provider<InitPresenter> presenterProvider;

  public InitActivityMembersInjector(Provider<InitPresenter> presenterProvider) {
    this.presenterProvider = presenterProvider;
  }

  public static dagger.MembersInjector<InitActivity> create(Provider<InitPresenter> presenterProvider) {
    return new InitActivityMembersInjector(presenterProvider);
  }

  @Override
  public void injectMembers(InitActivity instance) {
    injectPresenter(instance, presenterProvider.get());
  }
}
