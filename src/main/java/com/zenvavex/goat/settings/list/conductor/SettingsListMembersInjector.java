package com.zenvavex.goat.settings.list.conductor;

/**
 * setFirstValue writes aliasPackageName and setSecondValue writes aliasDeeplinkScheme; method
 * names don't say which.
 */
public final class SettingsListMembersInjector implements dagger.MembersInjector<SettingsListController> {

    public static void setFirstValue(SettingsListController settingsListController, String value) {
        settingsListController.aliasPackageName = value;
    }

    public static void setSecondValue(SettingsListController settingsListController, String value) {
        settingsListController.aliasDeeplinkScheme = value;
    }
}
