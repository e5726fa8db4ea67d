package com.zenvavex.goat.productinventory.ui.trust;

import com.zenvavex.goat.sharedprefs.AuthPrefs;

import dagger.MembersInjector;

public final class TrustActivityMembersInjector implements MembersInjector<TrustActivity> {
    /**
     * Writes the preferences field directly, so it must stay package-visible.
     */
    public static void injectSharedPrefs(TrustActivity trustActivity, AuthPrefs authPrefs) {
        trustActivity.preferences = authPrefs;
    }
}
