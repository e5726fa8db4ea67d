/*
 * Defines the dependency component that supplies the OneTrust location checker, built lazily one
 * time from the app-wide component.
 */
package com.zenvavex.goat.onetrust.android

import com.zenvavex.goat.inject.android.AndroidDependencies
import com.zenvavex.goat.inject.core.AppHost

interface OneTrustComponent : OneTrustProvider {

    interface OneTrustComponentBuilder {
        fun create(androidComponent: AndroidDependencies): OneTrustComponent
    }

    companion object {
        @Volatile
        private lateinit var instance: OneTrustComponent

        fun getInstance(): OneTrustComponent {
            // Double-checked locking: the outer check keeps later calls lock-free, and the
            // re-check inside the lock keeps two threads that both saw it unset from each building
            // a component.
            if (!::instance.isInitialized) {
                synchronized(OneTrustComponent::class) {
                    if (!::instance.isInitialized) {
                        val appComponent = AppHost.getComponent()
                        instance = OneTrustComponents
                            .factory()
                            .create(appComponent)
                    }
                }
            }
            return instance
        }
    }
}
