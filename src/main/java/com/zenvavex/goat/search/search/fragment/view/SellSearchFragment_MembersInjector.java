/*
 * Fills the fragment's four injected fields. injectMembers takes one instance from each provider,
 * in the order input method manager, router, presenter, prefs, and hands it to a matching static
 * setter. The setters assign the fields directly, which works because those fields are
 * package-private in this same package. Each setter can also be called on its own to set a single
 * field.
 */
package com.zenvavex.goat.search.search.fragment.view;

import android.view.inputmethod.InputMethodManager;

import com.zenvavex.goat.Router;
import com.zenvavex.goat.search.search.fragment.presenter.SearchFragmentPresenter;
import com.zenvavex.goat.sharedprefs.AuthPrefs;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class SellSearchFragment_MembersInjector implements MembersInjector<SellSearchFragment> {
    private final Provider<InputMethodManager> inputMethodManagerProvider;
    private final Provider<Router> routerProvider;
    private final Provider<SearchFragmentPresenter> presenterProvider;
    private final Provider<AuthPrefs> prefsProvider;

    /**
     * Providers are stored rather than resolved, so every injectMembers call asks them again.
     */
    public SellSearchFragment_MembersInjector(Provider<InputMethodManager> inputMethodManagerProvider,
            Provider<Router> routerProvider, Provider<SearchFragmentPresenter> presenterProvider,
            Provider<AuthPrefs> prefsProvider) {
        this.inputMethodManagerProvider = inputMethodManagerProvider;
        this.routerProvider = routerProvider;
        this.presenterProvider = presenterProvider;
        this.prefsProvider = prefsProvider;
    }

    @Override
    public void injectMembers(SellSearchFragment instance) {
        injectInputMethodManager(instance, inputMethodManagerProvider.get());
        injectRouter(instance, routerProvider.get());
        injectPresenter(instance, presenterProvider.get());
        injectPrefs(instance, prefsProvider.get());
    }

    public static void injectInputMethodManager(SellSearchFragment instance, InputMethodManager inputMethodManager) {
        instance.inputMethodManager = inputMethodManager;
    }
    public static void injectRouter(SellSearchFragment instance, Router router) {
        instance.router = router;
    }

    public static void injectPresenter(SellSearchFragment instance, SearchFragmentPresenter presenter) {
        instance.presenter = presenter;
    }

    public static void injectPrefs(SellSearchFragment instance, AuthPrefs prefs) {
        instance.prefs = prefs;
    }
}
