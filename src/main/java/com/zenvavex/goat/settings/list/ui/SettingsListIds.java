/*
 * Pairs one fixed integer constant with the app's divider_color color resource id.
 */
package com.zenvavex.goat.settings.list.ui;

import com.zenvavex.goat.R;

public final class SettingsListIds {
  public static final int settingsListId = 2131099882;
  public static final int dividerColor = R.color.divider_color;
}
