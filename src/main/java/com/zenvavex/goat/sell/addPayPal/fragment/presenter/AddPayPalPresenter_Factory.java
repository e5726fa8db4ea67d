/*
 * Builds AddPayPalPresenter in two steps. newInstance calls the constructor with the view and the
 * interactor. get() then sets the sharedPrefs field through the members injector. A presenter made
 * by newInstance alone has a null sharedPrefs until it is injected.
 */
package com.zenvavex.goat.sell.addPayPal.fragment.presenter;

import com.zenvavex.goat.interactor.user.UserInteractor;
import com.zenvavex.goat.sell.addPayPal.fragment.view.AddPayPalView;
import com.zenvavex.goat.sharedprefs.AuthPrefs;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class AddPayPalPresenter_Factory implements Factory<AddPayPalPresenter> {
  private final Provider<AddPayPalView> viewProvider;

  private final Provider<UserInteractor> interactorProvider;

  private final Provider<AuthPrefs> sharedPrefsProvider;

  public AddPayPalPresenter_Factory(Provider<AddPayPalView> viewProvider,
      Provider<UserInteractor> interactorProvider, Provider<AuthPrefs> sharedPrefsProvider) {
    this.viewProvider = viewProvider;
    this.interactorProvider = interactorProvider;
    this.sharedPrefsProvider = sharedPrefsProvider;
  }

  public static AddPayPalPresenter_Factory create(Provider<AddPayPalView> viewProvider,
      Provider<UserInteractor> interactorProvider, Provider<AuthPrefs> sharedPrefsProvider) {
    return new AddPayPalPresenter_Factory(viewProvider, interactorProvider, sharedPrefsProvider);
  }

  public static AddPayPalPresenter newInstance(AddPayPalView view, UserInteractor interactor) {
    return new AddPayPalPresenter(view, interactor);
  }

  @Override
  public AddPayPalPresenter get() {
    // Each call builds a new presenter and pulls the view and interactor from their providers.
    AddPayPalPresenter instance = newInstance(viewProvider.get(), interactorProvider.get());
    // Field injection has to follow construction. onPayPalAccountCreated reads sharedPrefs, so
    // without this line a successful account creation would throw NullPointerException.
    AddPayPalPresenter_MembersInjector.injectSharedPrefs(instance, sharedPrefsProvider.get());
    return instance;
  }
}
