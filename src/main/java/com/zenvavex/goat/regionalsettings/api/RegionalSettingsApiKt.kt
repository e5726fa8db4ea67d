/*
 * Lazily creates the shared component with double-checked locking; the first caller's ApiConfig is
 * used, and later calls return that component whatever ApiConfig they run on.
 */
package com.zenvavex.goat.regionalsettings.api

import com.zenvavex.goat.api2.ApiConfig

fun ApiConfig.regionalSettingsApiComponent(): RegionalSettingsApiHolder {
    RegionalSettingsApiHolder.run {
        if (instance == null) {
            synchronized(RegionalSettingsApiHolder::class) {
                if (instance == null) {
                    instance = RegionalSettingsApiComponents.builder().create(this@regionalSettingsApiComponent)
                }
            }
        }
        return instance!!
    }
}
