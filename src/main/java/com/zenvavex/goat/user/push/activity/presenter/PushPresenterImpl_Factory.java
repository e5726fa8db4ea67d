/*
 * Dagger factory that builds PushPresenterImpl from three providers: the view, the user interactor
 * and auth prefs. get() takes one value from each provider on every call and passes them to
 * newInstance, so every call yields a new presenter. The static create and newInstance methods
 * build either the factory or a presenter directly from values the caller already holds.
 */
package com.zenvavex.goat.user.push.activity.presenter;

import com.zenvavex.goat.interactor.user.UserInteractor;
import com.zenvavex.goat.sharedprefs.AuthPrefs;
import com.zenvavex.goat.user.push.activity.view.PushView;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class PushPresenterImpl_Factory implements Factory<PushPresenterImpl> {
  private final Provider<PushView> viewProvider;

  private final Provider<UserInteractor> interactorProvider;

  private final Provider<AuthPrefs> sharedPrefsProvider;

  public PushPresenterImpl_Factory(Provider<PushView> viewProvider,
      Provider<UserInteractor> interactorProvider, Provider<AuthPrefs> sharedPrefsProvider) {
    this.viewProvider = viewProvider;
    this.interactorProvider = interactorProvider;
    this.sharedPrefsProvider = sharedPrefsProvider;
  }

  @Override
  public PushPresenterImpl get() {
    // Providers are read in constructor order: view, interactor, then prefs.
    return newInstance(viewProvider.get(), interactorProvider.get(), sharedPrefsProvider.get());
  }

  public static PushPresenterImpl_Factory create(Provider<PushView> viewProvider,
      Provider<UserInteractor> interactorProvider, Provider<AuthPrefs> sharedPrefsProvider) {
    return new PushPresenterImpl_Factory(viewProvider, interactorProvider, sharedPrefsProvider);
  }

  public static PushPresenterImpl newInstance(PushView view, UserInteractor interactor,
      AuthPrefs sharedPrefs) {
    return new PushPresenterImpl(view, interactor, sharedPrefs);
  }
}
