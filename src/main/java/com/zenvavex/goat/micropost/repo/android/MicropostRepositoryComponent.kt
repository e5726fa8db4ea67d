/*
 * Keeps one process-wide MicropostRepositoryComponent that supplies the micropost cache. The first
 * getInstance call builds it from the given AppComponent and the micropost API component derived
 * from that AppComponent, and every later call returns that same instance.
 */
package com.zenvavex.goat.micropost.repo.android

import com.zenvavex.goat.inject.core.AppComponent
import com.zenvavex.goat.micropost.api.MicropostApiComponentBase
import com.zenvavex.goat.micropost.api.getMicropostApiComponent

internal interface MicropostRepositoryComponent : MicropostCacheProvider {

    companion object {
        @Volatile
        private var cachedInstance: MicropostRepositoryComponent? = null

        // Builds the shared component once, guarded by double-checked locking.
        fun getInstance(goatComponent: AppComponent): MicropostRepositoryComponent {
            if (cachedInstance == null) {
                synchronized(MicropostRepositoryComponent::class) {
                    if (cachedInstance == null) {
                        cachedInstance = RepoComponentFactory.builder()
                                .create(
                                        goatComponent,
                                        goatComponent.getMicropostApiComponent()
                                )
                    }
                }
            }

            // Later callers get the first-built instance even if they pass a different
            // AppComponent.
            return cachedInstance!!
        }
    }


    interface Factory {
        fun create(goatComponent: AppComponent, productTemplateApiComponent: MicropostApiComponentBase): MicropostRepositoryComponent
    }
}
