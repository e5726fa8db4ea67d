/*
 * Dagger members injector that fills the preferences field of a TrustActivity with an AuthPrefs
 * instance. It can be created with a provider and run through injectMembers, or its static helper
 * can be called directly, as the trust component does.
 */
package com.zenvavex.goat.productinventory.ui.trust;

import com.zenvavex.goat.sharedprefs.AuthPrefs;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class TrustActivityMembersInjector implements MembersInjector<TrustActivity> {
    private final Provider<AuthPrefs> sharedPrefsProvider;

    public TrustActivityMembersInjector(Provider<AuthPrefs> sharedPrefsProvider) {
        this.sharedPrefsProvider = sharedPrefsProvider;
    }

    public static MembersInjector<TrustActivity> create(Provider<AuthPrefs> sharedPrefsProvider) {
        return new TrustActivityMembersInjector(sharedPrefsProvider);
    }

    @Override
    public void injectMembers(TrustActivity instance) {
        // Calls the provider at injection time, so the value depends on the provider supplied at
        // construction.
        injectSharedPrefs(instance, sharedPrefsProvider.get());
    }

    public static void injectSharedPrefs(TrustActivity trustActivity, AuthPrefs authPrefs) {
        trustActivity.preferences = authPrefs;
    }
}
