/*
 * Sets the fragment's injected presenter and InputMethodManager fields. injectMembers takes one
 * value from each provider. The static setters write the package-private fields directly, which is
 * why this class sits in the fragment's package.
 */
package com.zenvavex.goat.sell.cashout.fragment.view;

import android.view.inputmethod.InputMethodManager;

import com.zenvavex.goat.sell.cashout.fragment.presenter.CashOutPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class CashOutFragmentMembersInjector implements MembersInjector<CashOutFragment> {
    private final Provider<CashOutPresenter> presenterProvider;
    private final Provider<InputMethodManager> inputMethodManagerProvider;

    public CashOutFragmentMembersInjector(Provider<CashOutPresenter> presenterProvider, Provider<InputMethodManager> inputMethodManagerProvider) {
        this.presenterProvider = presenterProvider;
        this.inputMethodManagerProvider = inputMethodManagerProvider;
    }

    @Override
    public void injectMembers(CashOutFragment instance) {
        // Both fields are set on each call, replacing any earlier values.
        injectPresenter(instance, presenterProvider.get());
        injectInputMethodManager(instance, inputMethodManagerProvider.get());
    }

    public static void injectPresenter(CashOutFragment instance, CashOutPresenter presenter) {
        instance.presenter = presenter;
    }

    public static void injectInputMethodManager(CashOutFragment instance, InputMethodManager inputMethodManager) {
        instance.inputMethodManager = inputMethodManager;
    }
}
