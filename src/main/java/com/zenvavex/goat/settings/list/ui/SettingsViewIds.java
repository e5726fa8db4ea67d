/*
 * Maps the R.id values that the settings list screens look up to names of their own; it holds only
 * these constant ints.
 */
package com.zenvavex.goat.settings.list.ui;

import com.zenvavex.goat.R;

/**
 * View and menu item resource ids used by this package.
 */
public final class SettingsViewIds {

    public static final int headerText = R.id.headerText;
    public static final int recyclerView = R.id.recyclerView;
    public static final int settingsEmailSupport = R.id.settings_email_support;
    public static final int settingsSubtitle = R.id.settingsSubtitle;
    public static final int settingsTitle = R.id.settingsTitle;
    /**
     * Field names are camelCase even where the resource name is snake_case, as with this one and
     * settingsEmailSupport.
     */
    public static final int settingsWechatSupport = R.id.settings_wechat_support;
    public static final int supportText = R.id.supportText;
    public static final int titleText = R.id.titleText;
    public static final int versionText = R.id.versionText;
}
