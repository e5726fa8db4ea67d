/*
 * Extension on any AppComponent that looks up RegionalComponent for it and returns it typed as
 * RegionDependencies.
 */
package com.zenvavex.goat.regionalsettings.repo.android

import com.zenvavex.goat.inject.core.AppComponent

fun <C> C.regionalSettingsRepo(): RegionDependencies where C : AppComponent {
    val component = RegionalComponent[this]
    return component
}
