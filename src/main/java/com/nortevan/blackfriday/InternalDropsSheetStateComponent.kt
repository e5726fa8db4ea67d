/*
 * Dagger component with no modules that exposes DropsSheetStateComponent through a lazily built
 * single instance, so every caller of get() shares one graph.
 */
package com.nortevan.blackfriday

import dagger.Component

@Component
interface InternalDropsSheetStateComponent : DropsSheetStateComponent {

    @Component.Factory
    interface Factory {
        fun create(): InternalDropsSheetStateComponent
    }

    companion object {
        /**
         * Volatile so a thread reading outside the lock sees an instance fully published by
         * another thread.
         */
        @Volatile
        private var instance: InternalDropsSheetStateComponent? = null

        // Creates the component once, checked again under the class lock.
        fun get(): InternalDropsSheetStateComponent = instance ?: synchronized(InternalDropsSheetStateComponent::class) {
            instance ?: DaggerInternalDropsSheetStateComponent.factory().create()
                    .also { instance = it }
        }
    }
}
