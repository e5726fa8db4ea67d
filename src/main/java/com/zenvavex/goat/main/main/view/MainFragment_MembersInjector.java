/*
 * Assigns each injected dependency of MainFragment through one static method per field, writing
 * the value straight into the fragment's field. Because these writes come from another class,
 * those fields in MainFragment have to stay non-private and in this package.
 */
package com.zenvavex.goat.main.main.view;

import com.zenvavex.goat.Router;
import com.zenvavex.goat.main.main.presenter.MainPresenter;
import com.zenvavex.goat.regionalsettings.interactor.CountryProvider;
import com.zenvavex.goat.tab.lookup.service.android.TabSelector;
import com.zenvavex.goat.user.repo.cache.UserCache;
import com.nortevan.featureflag.FeatureFlagManager;

import dagger.MembersInjector;

/**
 * Has only static setters and keeps no state; each one overwrites its field with whatever value it
 * is given, including null.
 */
public final class MainFragment_MembersInjector {

    public static void injectPresenter(com.zenvavex.goat.main.main.view.MainFragment instance, MainPresenter mainPresenter) {
        instance.presenter = mainPresenter;
    }

    public static void injectUserCache(com.zenvavex.goat.main.main.view.MainFragment instance, UserCache userCache) {
        instance.userCache = userCache;
    }

    public static void injectTabLookupService(com.zenvavex.goat.main.main.view.MainFragment instance, TabSelector tabLookupService) {
        instance.tabLookupService = tabLookupService;
    }

    public static void injectRegionalSettingsInteractor(com.zenvavex.goat.main.main.view.MainFragment instance, CountryProvider regionalSettingsInteractor) {
        instance.regionalSettingsInteractor = regionalSettingsInteractor;
    }

    public static void injectFeatureFlagManager(final com.zenvavex.goat.main.main.view.MainFragment instance, final FeatureFlagManager featureFlagManager) {
        instance.featureFlagManager = featureFlagManager;
    }

    public static void injectRouter(com.zenvavex.goat.main.main.view.MainFragment instance, Router router) {
        instance.router = router;
    }
}
