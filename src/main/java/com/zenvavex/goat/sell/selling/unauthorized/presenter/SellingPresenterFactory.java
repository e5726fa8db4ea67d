/*
 * Builds SellingPresenterImpl in two steps: constructor injection of the view and the user
 * interactor, then field injection of AuthPrefs. get() pulls one value from each provider per
 * call, so every call yields a new presenter.
 */
package com.zenvavex.goat.sell.selling.unauthorized.presenter;

import com.zenvavex.goat.interactor.user.UserInteractor;
import com.zenvavex.goat.sell.selling.unauthorized.view.SellingView;
import com.zenvavex.goat.sharedprefs.AuthPrefs;

public final class SellingPresenterFactory implements dagger.internal.Factory<SellingPresenterImpl> {
  private final javax.inject.Provider<SellingView> viewProvider;

  private final javax.inject.Provider<UserInteractor> userInteractorProvider;

  private final javax.inject.Provider<AuthPrefs> sharedPrefsProvider;

  public SellingPresenterFactory(javax.inject.Provider<SellingView> viewProvider,
      javax.inject.Provider<UserInteractor> userInteractorProvider,
      javax.inject.Provider<AuthPrefs> sharedPrefsProvider) {
    this.viewProvider = viewProvider;
    this.userInteractorProvider = userInteractorProvider;
    this.sharedPrefsProvider = sharedPrefsProvider;
  }

  @Override
  public SellingPresenterImpl get() {
    // newInstance leaves sharedPrefs unset, so the next line must run before the presenter is
    // returned, because onViewCreated and onLoginClick both read that field.
    SellingPresenterImpl instance = newInstance(viewProvider.get(), userInteractorProvider.get());
    SellingPresenterImpl_MembersInjector.injectSharedPrefs(instance, sharedPrefsProvider.get());
    return instance;
  }

  public static SellingPresenterFactory create(javax.inject.Provider<SellingView> viewProvider,
      javax.inject.Provider<UserInteractor> userInteractorProvider,
      javax.inject.Provider<AuthPrefs> sharedPrefsProvider) {
    return new SellingPresenterFactory(viewProvider, userInteractorProvider, sharedPrefsProvider);
  }

  /**
   * Performs construction only; callers that use this directly must assign sharedPrefs themselves,
   * for example through SellingPresenterImpl_MembersInjector.injectSharedPrefs.
   */
  public static SellingPresenterImpl newInstance(SellingView view, UserInteractor userInteractor) {
    return new SellingPresenterImpl(view, userInteractor);
  }
}
