/*
 * Builds the segment repository's Dagger component once per process from the app component, its
 * segment API component and the regional-settings dependencies, then hands back that same instance
 * on every later call.
 */
package com.nortevan.consumerSegment

import com.zenvavex.goat.inject.core.AppComponent
import com.zenvavex.goat.regionalsettings.repo.android.RegionDependencies
import com.zenvavex.goat.regionalsettings.repo.android.regionalSettingsRepo
import dagger.Component

interface ConsumerSegmentComponent : ConsumerSegmentProvider {

    @Component.Factory
    interface Factory {
        fun create(
            goatComponent: AppComponent,
            consumerSegmentApiComponent: ConsumerSegmentApiComponent,
            regionalSettingsRepoComponent: RegionDependencies
        ): ConsumerSegmentComponent
    }

    companion object {
        @Volatile
        private lateinit var instance: ConsumerSegmentComponent

        fun getInstance(goatComponent: AppComponent): ConsumerSegmentComponent {
            if (!::instance.isInitialized) {
                synchronized(ConsumerSegmentComponent::class) {
                    if (!::instance.isInitialized) {
                        instance = ConsumerSegmentComponentFactory.builder().create(
                            goatComponent,
                            goatComponent.consumerSegmentApiComponent,
                            goatComponent.regionalSettingsRepo()
                        )
                    }
                }
            }
            return instance
        }
    }
}
