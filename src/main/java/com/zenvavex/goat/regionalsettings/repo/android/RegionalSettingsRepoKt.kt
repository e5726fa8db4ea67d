package com.zenvavex.goat.regionalsettings.repo.android

import com.zenvavex.goat.inject.core.AppComponent
import com.zenvavex.goat.regionalsettings.api.regionalSettingsApiComponent

/**
 * Each call runs the shared provider's create with this app component.
 */
fun <C> C.regionalSettingsRepo(): RegionDependencies where C : AppComponent {
    val provider = RegionalSettingsRepoComponents.builder()
    val component = provider.create(this, regionalSettingsApiComponent())
    return component
}
