/*
 * Static setters that each write one dependency into a package-private MainActivity field by plain
 * assignment with no checks; seven setters cover the seven injected fields.
 */
package com.zenvavex.goat.main.home.view;

import com.zenvavex.goat.main.home.presenter.HomePresenter;
import com.zenvavex.goat.regionalsettings.repo.RegionRepository;
import com.zenvavex.goat.sharedprefs.AppPrefs;
import com.zenvavex.goat.sharedprefs.AuthPrefs;
import com.zenvavex.goat.tab.lookup.service.android.TabSelector;
import com.nortevan.featureflag.FeatureFlagManager;
import com.onetrust.otpublishers.headless.Public.OTPublishersHeadlessSDK;

import dagger.MembersInjector;

/**
 * Every setter must have run before MainActivity.onCreate goes past its inject call, since the
 * feature flag manager, tab selector and presenter are read right after it.
 */
public final class MainActivityMembersInjector {

    /**
     * The presenter set here is the one onCreate initializes and onDestroy clears.
     */
    public static void injectMainActivityPresenter(
            MainActivity instance, HomePresenter mainActivityPresenter) {
        instance.mainActivityPresenter = mainActivityPresenter;
    }

    public static void injectSharedPreferencesRepository(
            MainActivity instance, AuthPrefs sharedPreferencesRepository) {
        instance.sharedPreferencesRepository = sharedPreferencesRepository;
    }

    public static void injectUserSharedPreferencesRepository(
            MainActivity instance, AppPrefs userSharedPreferencesRepository) {
        instance.userSharedPreferencesRepository = userSharedPreferencesRepository;
    }

    public static void injectTabLookupService(MainActivity instance, TabSelector tabLookupService) {
        instance.tabLookupService = tabLookupService;
    }

    public static void injectRegionalSettingsRepository(
            MainActivity instance, RegionRepository regionalSettingsRepository) {
        instance.regionalSettingsRepository = regionalSettingsRepository;
    }

    /**
     * The consent SDK stored here is used only for signup relaunches.
     */
    public static void injectOtSdk(
            MainActivity instance, OTPublishersHeadlessSDK otSdk) {
        instance.otSdk = otSdk;
    }

    public static void injectFeatureFlagManager(
            MainActivity instance, FeatureFlagManager featureFlagManager) {
        instance.featureFlagManager = featureFlagManager;
    }
}
