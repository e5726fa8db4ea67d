package com.zenvavex.goat.sell.addACH.fragment.presenter;

import com.zenvavex.goat.sharedprefs.AuthPrefs;

public final class AddACHPresenter_MembersInjector implements dagger.MembersInjector<AddACHPresenterImpl> {
    /**
     * Writes the package-private field directly, after the constructor has already run.
     */
    public static void injectPreferences(AddACHPresenterImpl instance, AuthPrefs preferences) {
        instance.preferences = preferences;
    }
}
