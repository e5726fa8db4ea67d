/*
 * Builds a CashOutPresenterImpl for injection. get() pulls the view and both interactors from
 * their providers for the constructor, then sets the resources and auth prefs fields through
 * CashOutPresenterMembersInjector. Each get() call makes a new presenter and asks every provider
 * again. create() only wraps the providers and builds nothing until get() runs.
 */
package com.zenvavex.goat.sell.cashout.fragment.presenter;

import android.content.res.Resources;

import com.zenvavex.goat.interactor.credits.CreditsInteractor;
import com.zenvavex.goat.interactor.user.UserInteractor;
import com.zenvavex.goat.sell.cashout.fragment.view.CashOutView;
import com.zenvavex.goat.sharedprefs.AuthPrefs;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class CashOutPresenterFactory implements Factory<CashOutPresenterImpl> {
    private final Provider<CashOutView> viewProvider;
    private final Provider<CreditsInteractor> cashOutInteractorProvider;
    private final Provider<UserInteractor> userInteractorProvider;
    private final Provider<Resources> resourcesProvider;
    private final Provider<AuthPrefs> sharedPrefsProvider;

    public CashOutPresenterFactory(Provider<CashOutView> viewProvider, Provider<CreditsInteractor> cashOutInteractorProvider, Provider<UserInteractor> userInteractorProvider, Provider<Resources> resourcesProvider, Provider<AuthPrefs> sharedPrefsProvider) {
        this.viewProvider = viewProvider;
        this.cashOutInteractorProvider = cashOutInteractorProvider;
        this.userInteractorProvider = userInteractorProvider;
        this.resourcesProvider = resourcesProvider;
        this.sharedPrefsProvider = sharedPrefsProvider;
    }

    @Override
    public CashOutPresenterImpl get() {
        // Constructor arguments come first, because the field dependencies can only be set once
        // the instance exists.
        CashOutPresenterImpl instance = newCashOutPresenter(viewProvider.get(), cashOutInteractorProvider.get(), userInteractorProvider.get());
        // Resources and AuthPrefs must be in place before the presenter is used, since
        // setCashOutResponse reads the prefs and submitWithdraw reads string resources.
        CashOutPresenterMembersInjector.injectResources(instance, resourcesProvider.get());
        CashOutPresenterMembersInjector.injectSharedPrefs(instance, sharedPrefsProvider.get());
        return instance;
    }

    public static CashOutPresenterFactory create(Provider<CashOutView> viewProvider, Provider<CreditsInteractor> cashOutInteractorProvider, Provider<UserInteractor> userInteractorProvider, Provider<Resources> resourcesProvider, Provider<AuthPrefs> sharedPrefsProvider) {
        return new CashOutPresenterFactory(viewProvider, cashOutInteractorProvider, userInteractorProvider, resourcesProvider, sharedPrefsProvider);
    }

    /**
     * Builds a presenter with only its constructor dependencies, so its resources and sharedPrefs
     * fields stay null until they are injected.
     */
    public static CashOutPresenterImpl newCashOutPresenter(CashOutView view, CreditsInteractor cashOutInteractor, UserInteractor userInteractor) {
        return new CashOutPresenterImpl(view, cashOutInteractor, userInteractor);
    }
}
