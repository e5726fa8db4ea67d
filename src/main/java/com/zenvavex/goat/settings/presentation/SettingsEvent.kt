/*
 * User events the settings presenter turns into coordinator navigation calls.
 */
package com.zenvavex.goat.settings.presentation

sealed class SettingsEvent {
  object NavigateBackEvent : SettingsEvent()
  object SupportClickedEvent : SettingsEvent()
}
