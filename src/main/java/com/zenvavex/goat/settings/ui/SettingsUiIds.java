/*
 * Holds two integer view resource IDs as public constants for other code.
 */
package com.zenvavex.goat.settings.ui;

public final class SettingsUiIds {
    public static final int primaryViewId = R.id.authSettingsPrimaryView;
    public static final int secondaryViewId = R.id.authSettingsSecondaryView;
}
