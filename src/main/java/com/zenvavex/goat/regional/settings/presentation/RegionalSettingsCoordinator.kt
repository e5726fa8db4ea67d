/*
 * Back-navigation contract for the presenter side; RegionalSettingsController implements it.
 */
package com.zenvavex.goat.regional.settings.presentation

interface RegionalSettingsCoordinator {

    fun navigateBack()
}
