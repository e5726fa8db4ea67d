/*
 * Dagger factory that builds the credits presenter. get constructs it through newInstance with the
 * view and both interactors, then sets its userPrefs field through the members injector. The order
 * matters because userPrefs is a field rather than a constructor argument, so it can only be
 * filled after construction. Each get call asks every provider again and returns a new presenter.
 */
package com.zenvavex.goat.sell.credits.fragment.presenter;

import com.zenvavex.goat.interactor.credits.CreditsInteractor;
import com.zenvavex.goat.interactor.user.UserInteractor;
import com.zenvavex.goat.sell.credits.fragment.view.CreditsView;
import com.zenvavex.goat.sharedprefs.AuthPrefs;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class CreditsPresenter_Factory implements Factory<CreditsPresenterImpl> {
  private final Provider<CreditsView> viewProvider;

  private final Provider<CreditsInteractor> creditsInteractorProvider;

  private final Provider<UserInteractor> userInteractorProvider;

  private final Provider<AuthPrefs> userPrefsProvider;

  public CreditsPresenter_Factory(Provider<CreditsView> viewProvider,
      Provider<CreditsInteractor> creditsInteractorProvider,
      Provider<UserInteractor> userInteractorProvider,
      Provider<AuthPrefs> userPrefsProvider) {
    this.viewProvider = viewProvider;
    this.creditsInteractorProvider = creditsInteractorProvider;
    this.userInteractorProvider = userInteractorProvider;
    this.userPrefsProvider = userPrefsProvider;
  }

  @Override
  public CreditsPresenterImpl get() {
    CreditsPresenterImpl instance = newInstance(viewProvider.get(), creditsInteractorProvider.get(), userInteractorProvider.get());
    CreditsPresenter_MembersInjector.injectUserPrefs(instance, userPrefsProvider.get());
    return instance;
  }

  /**
   * Only wraps the four providers; nothing is fetched from them until get runs.
   */
  public static CreditsPresenter_Factory create(Provider<CreditsView> viewProvider,
      Provider<CreditsInteractor> creditsInteractorProvider,
      Provider<UserInteractor> userInteractorProvider,
      Provider<AuthPrefs> userPrefsProvider) {
    return new CreditsPresenter_Factory(viewProvider, creditsInteractorProvider, userInteractorProvider, userPrefsProvider);
  }

  /**
   * Builds with constructor arguments only and leaves userPrefs unset, so callers using it
   * directly must inject that field themselves.
   */
  public static CreditsPresenterImpl newInstance(CreditsView view, CreditsInteractor creditsInteractor,
      UserInteractor userInteractor) {
    return new CreditsPresenterImpl(view, creditsInteractor, userInteractor);
  }
}
