/*
 * Contract a host controller implements to receive this screen's back navigation.
 */
package com.zenvavex.goat.regional.settings.conductor

interface RegionalSettingsBackCoordinator {

    fun navigateBack()
}
