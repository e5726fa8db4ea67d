/*
 * Exposes the regional settings service and keeps one shared component in a volatile slot for lazy
 * creation.
 */
package com.zenvavex.goat.regionalsettings.api

interface RegionalSettingsApiHolder {
    fun getRegionalSettingsApi(): RegionalSettingsApiService

    companion object {
        // Shared component, created lazily by regionalSettingsApiComponent()
        @Volatile
        var instance: RegionalSettingsApiComponent? = null
    }
}
