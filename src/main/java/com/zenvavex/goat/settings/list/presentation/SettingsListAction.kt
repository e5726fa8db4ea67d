/*
 * Lists the user actions a settings list can send: going back, refreshing, dismissing, and tapping
 * an item, which carries the tapped SettingsItem.
 */
package com.zenvavex.goat.settings.list.presentation

import com.zenvavex.goat.settings.list.presentation.model.SettingsItem

sealed class SettingsListAction {
    object Back : SettingsListAction()

    object Refresh : SettingsListAction()

    data class SettingsItemClicked(val settingsItem: SettingsItem) : SettingsListAction()

    object Dismiss : SettingsListAction()
}
