/*
 * Navigation actions the settings presenter calls: going back and opening support.
 */
package com.zenvavex.goat.settings.presentation

interface SettingsCoordinator {
  fun navigateBack()
  fun openSupport()
}
