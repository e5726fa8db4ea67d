/*
 * Receives clicks on a settings item and list refresh requests.
 */
package com.zenvavex.goat.settings.list.ui.epoxy

import com.zenvavex.goat.settings.list.presentation.model.SettingsItem

interface SettingItemListener {
  fun settingItemClicked(settingsItem: SettingsItem)
  fun onRefresh()
}
