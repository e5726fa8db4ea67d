/*
 * Dagger factory for AddACHPresenterImpl: get calls the constructor with the view and interactor
 * from their providers, then sets the preferences field through AddACHPresenter_MembersInjector
 * before returning the instance.
 */
package com.zenvavex.goat.sell.addACH.fragment.presenter;

import com.zenvavex.goat.interactor.user.UserInteractor;
import com.zenvavex.goat.sell.addACH.fragment.view.AddACHView;
import com.zenvavex.goat.sharedprefs.AuthPrefs;

import dagger.internal.Factory;
import javax.inject.Provider;

public final class AddACHPresenter_Factory implements Factory<AddACHPresenterImpl> {
    private final Provider<UserInteractor> interactorProvider;
    private final Provider<AuthPrefs> preferencesProvider;
    private final Provider<AddACHView> viewProvider;

    public AddACHPresenter_Factory(Provider<AddACHView> viewProvider, Provider<UserInteractor> interactorProvider, Provider<AuthPrefs> preferencesProvider) {
        this.viewProvider = viewProvider;
        this.interactorProvider = interactorProvider;
        this.preferencesProvider = preferencesProvider;
    }

    @Override
    public AddACHPresenterImpl get() {
        // Construction comes first because preferences is a field, not a constructor argument, so
        // it stays null until the next line runs.
        AddACHPresenterImpl instance = newInstance(this.viewProvider.get(), this.interactorProvider.get());
        AddACHPresenter_MembersInjector.injectPreferences(instance, this.preferencesProvider.get());
        return instance;
    }

    public static AddACHPresenter_Factory create(Provider<AddACHView> viewProvider, Provider<UserInteractor> interactorProvider, Provider<AuthPrefs> preferencesProvider) {
        return new AddACHPresenter_Factory(viewProvider, interactorProvider, preferencesProvider);
    }

    /**
     * Wraps the package-private constructor so that callers holding plain values rather than
     * providers can create an instance; it does not set preferences.
     */
    public static AddACHPresenterImpl newInstance(AddACHView view, UserInteractor interactor) {
        return new AddACHPresenterImpl(view, interactor);
    }
}
