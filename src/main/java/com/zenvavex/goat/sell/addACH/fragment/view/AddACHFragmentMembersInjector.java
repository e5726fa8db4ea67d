/*
 * Dagger members injector that fills the three @Inject fields of AddACHFragment from providers. On
 * every call, injectMembers asks each provider for a value and writes it straight into the
 * package-visible field, in the order presenter, router, inputMethodManager.
 */
package com.zenvavex.goat.sell.addACH.fragment.view;

import android.view.inputmethod.InputMethodManager;

import com.zenvavex.goat.Router;
import com.zenvavex.goat.sell.addACH.fragment.presenter.AddACHPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class AddACHFragmentMembersInjector implements MembersInjector<AddACHFragment> {

    private final Provider<AddACHPresenter> presenter;
    private final Provider<Router> router;
    private final Provider<InputMethodManager> inputMethodManager;

    public AddACHFragmentMembersInjector(Provider<AddACHPresenter> presenter, Provider<Router> router,
            Provider<InputMethodManager> inputMethodManager) {
        this.presenter = presenter;
        this.router = router;
        this.inputMethodManager = inputMethodManager;
    }

    @Override
    public void injectMembers(AddACHFragment instance) {
        // Whether get() yields a new or a shared instance depends on how each provider is scoped;
        // this class does not cache the values.
        injectPresenter(instance, presenter.get());
        injectRouter(instance, router.get());
        injectInputMethodManager(instance, inputMethodManager.get());
    }

    /**
     * These static setters let one field be assigned without the others; injectMembers is built
     * from them.
     */
    public static void injectPresenter(AddACHFragment instance, AddACHPresenter presenter) {
        instance.presenter = presenter;
    }

    public static void injectRouter(AddACHFragment instance, Router router) {
        instance.router = router;
    }

    public static void injectInputMethodManager(AddACHFragment instance, InputMethodManager inputMethodManager) {
        instance.inputMethodManager = inputMethodManager;
    }
}
