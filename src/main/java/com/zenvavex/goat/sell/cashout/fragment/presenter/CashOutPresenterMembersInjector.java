/*
 * Sets the field-injected resources and auth prefs on an existing CashOutPresenterImpl.
 * injectMembers pulls one value from each provider, and the static setters let the factory set the
 * same fields on a presenter it has just built.
 */
package com.zenvavex.goat.sell.cashout.fragment.presenter;

import android.content.res.Resources;

import com.zenvavex.goat.sharedprefs.AuthPrefs;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class CashOutPresenterMembersInjector implements MembersInjector<CashOutPresenterImpl> {
    private final Provider<Resources> resourcesProvider;
    private final Provider<AuthPrefs> sharedPrefsProvider;

    public CashOutPresenterMembersInjector(Provider<Resources> resourcesProvider, Provider<AuthPrefs> sharedPrefsProvider) {
        this.resourcesProvider = resourcesProvider;
        this.sharedPrefsProvider = sharedPrefsProvider;
    }

    @Override
    public void injectMembers(CashOutPresenterImpl instance) {
        injectResources(instance, resourcesProvider.get());
        injectSharedPrefs(instance, sharedPrefsProvider.get());
    }

    /**
     * Writes the package-private field directly, which only works because this class shares the
     * presenter's package.
     */
    public static void injectResources(CashOutPresenterImpl instance, Resources resources) {
        instance.resources = resources;
    }

    public static void injectSharedPrefs(CashOutPresenterImpl instance, AuthPrefs sharedPrefs) {
        instance.sharedPrefs = sharedPrefs;
    }
}
