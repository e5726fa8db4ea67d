/*
 * Injects StubUserFragment's presenter and navigator fields. injectMembers draws one value from
 * each held provider per call, while the static setters assign the fields directly.
 */
package com.zenvavex.goat.user.user.unauthorized.view;

import com.zenvavex.goat.IntentRouter;
import com.zenvavex.goat.user.user.unauthorized.presenter.UnauthorizedPresenter;
import javax.inject.Provider;

import dagger.MembersInjector;

public final class StubUserFragment_MembersInjector
    implements MembersInjector<StubUserFragment> {
  /**
   * The fragment's fields are package-private, so these setters must share its package.
   */
  public static void injectNavigator(StubUserFragment instance,
      IntentRouter navigator) {
    instance.navigator = navigator;
  }

  public static void injectPresenter(StubUserFragment instance,
      UnauthorizedPresenter presenter) {
    instance.presenter = presenter;
  }

  private final Provider<UnauthorizedPresenter> presenterProvider;
  private final Provider<IntentRouter> navigatorProvider;

  public StubUserFragment_MembersInjector(Provider<UnauthorizedPresenter> presenterProvider, Provider<IntentRouter> navigatorProvider) {
    this.presenterProvider = presenterProvider;
    this.navigatorProvider = navigatorProvider;
  }

  public static dagger.MembersInjector<StubUserFragment> create(Provider<UnauthorizedPresenter> presenterProvider, Provider<IntentRouter> navigatorProvider) {
    return new StubUserFragment_MembersInjector(presenterProvider, navigatorProvider);
  }

  /**
   * Both fields must be set before the fragment's onViewCreated, which calls presenter.initUi.
   */
  @Override
  public void injectMembers(StubUserFragment instance) {
    injectPresenter(instance, presenterProvider.get());
    injectNavigator(instance, navigatorProvider.get());
  }
}
