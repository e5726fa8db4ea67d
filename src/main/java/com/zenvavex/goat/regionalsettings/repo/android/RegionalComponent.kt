/*
 * Dagger component that builds the region feature from the app component and the regional settings
 * API holder, with bindings from RegionalSettingsRepoComponents, and keeps a single instance.
 */
package com.zenvavex.goat.regionalsettings.repo.android

import com.zenvavex.goat.inject.core.AppComponent
import com.zenvavex.goat.regionalsettings.api.RegionalSettingsApiHolder
import com.zenvavex.goat.regionalsettings.api.regionalSettingsApiComponent
import dagger.Component
import javax.inject.Singleton

@Component(dependencies = [AppComponent::class, RegionalSettingsApiHolder::class], modules = [RegionalSettingsRepoComponents::class])
@Singleton
interface RegionalComponent : RegionDependencies {

    @Component.Factory
    interface ComponentFactory {

        fun create(goatComponent: AppComponent, regionalSettingsApiComponent: RegionalSettingsApiHolder): RegionalComponent
    }

    companion object {

        @Volatile
        private lateinit var instance: RegionalComponent

        operator fun get(goatComponent: AppComponent): RegionalComponent {
            // Double-checked locking: the volatile field lets later calls skip the lock, and the
            // second check stops two racing threads from each building a component.
            if (!::instance.isInitialized) {
                synchronized(RegionalComponent::class) {
                    if (!::instance.isInitialized) {

                        instance = RegionalSettingsRepoComponents.builder()
                                .create(goatComponent, goatComponent.regionalSettingsApiComponent())
                    }
                }
            }
            // Later calls return this instance and ignore their argument.
            return instance
        }
    }
}
