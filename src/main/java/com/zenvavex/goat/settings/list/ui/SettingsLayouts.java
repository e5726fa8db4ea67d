package com.zenvavex.goat.settings.list.ui;

import com.zenvavex.goat.R;

/**
 * Layout resource ids of the settings list rows: SettingsItemViewModel and ChinaSupportViewModel
 * return them from getDefaultLayout.
 */
public final class SettingsLayouts {

    public static final int settingsItemView = R.layout.settings_item_view;
    public static final int chinaSupportView = R.layout.china_support_view;
}
