package com.zenvavex.goat.settings.presentation

/**
 * Holds no data; the presenter emits this one object as its state.
 */
object SettingsState
