/*
 * Dagger factory that builds UnauthorizedPresenterImpl in two steps: it calls the constructor with
 * the view and interactor from their providers, then sets the sharedPrefs field through
 * UnauthorizedPresenter_MembersInjector.
 */
package com.zenvavex.goat.user.user.unauthorized.presenter;

import com.zenvavex.goat.interactor.user.UserInteractor;
import com.zenvavex.goat.sharedprefs.AuthPrefs;
import com.zenvavex.goat.user.user.unauthorized.view.StubUserView;

import dagger.internal.Factory;
import javax.inject.Provider;

public final class UnauthorizedPresenter_Factory
    implements Factory<UnauthorizedPresenterImpl> {
  private final Provider<StubUserView> viewProvider;

  private final Provider<UserInteractor> interactorProvider;

  private final Provider<AuthPrefs> sharedPrefsProvider;

  public UnauthorizedPresenter_Factory(
      Provider<StubUserView> viewProvider,
      Provider<UserInteractor> interactorProvider,
      Provider<AuthPrefs> sharedPrefsProvider) {
    this.viewProvider = viewProvider;
    this.interactorProvider = interactorProvider;
    this.sharedPrefsProvider = sharedPrefsProvider;
  }

  @Override
  public UnauthorizedPresenterImpl get() {
    // Field injection must follow construction; the instance is returned only after sharedPrefs is
    // set, because initUi and onLoginClicked read it.
    UnauthorizedPresenterImpl instance =
        newInstance(viewProvider.get(), interactorProvider.get());
    UnauthorizedPresenter_MembersInjector.injectSharedPrefs(instance, sharedPrefsProvider.get());
    return instance;
  }

  public static UnauthorizedPresenter_Factory create(
      Provider<StubUserView> viewProvider,
      Provider<UserInteractor> interactorProvider,
      Provider<AuthPrefs> sharedPrefsProvider) {
    return new UnauthorizedPresenter_Factory(viewProvider, interactorProvider, sharedPrefsProvider);
  }

  /**
   * Builds the presenter without field injection, so a presenter made here keeps sharedPrefs null
   * until injectSharedPrefs is called.
   */
  public static UnauthorizedPresenterImpl newInstance(StubUserView view, UserInteractor interactor) {
    return new UnauthorizedPresenterImpl(view, interactor);
  }
}
