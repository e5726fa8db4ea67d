package com.zenvavex.goat.settings.list.ui.epoxy

import com.zenvavex.goat.settings.list.ui.SettingsItemIds

/**
 * Maps a settings section title to its resource id, or 0 when the title is not known.
 */
fun settingsTitleResId(title: String): Int =
  title.settingsTitleToResId()

/**
 * Titles must match exactly, including case and spacing; any other string yields 0.
 */
private fun String.settingsTitleToResId(): Int = when (this) {
  "Account" -> SettingsItemIds.account
  "App Preferences" -> SettingsItemIds.appPreferences
  "Support" -> SettingsItemIds.support
  else -> 0
}
