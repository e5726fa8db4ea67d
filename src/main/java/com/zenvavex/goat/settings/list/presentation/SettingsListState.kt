/*
 * Immutable snapshot of the settings screen: three item sections, their header strings, a
 * build-flavor flag, and an error that defaults to null.
 */
package com.zenvavex.goat.settings.list.presentation

import com.zenvavex.goat.settings.list.presentation.model.SettingsItem

data class SettingsListState(

    val accountSettingsItems: List<SettingsItem>,
    val preferencesSettingsItems: List<SettingsItem>,
    val supportSettingsItems: List<SettingsItem>,
    val settingsHeadersItems: List<String>,

    val isChinaBuild: Boolean = false,
    val error: Throwable? = null

)
