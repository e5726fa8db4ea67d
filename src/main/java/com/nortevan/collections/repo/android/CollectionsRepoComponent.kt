/*
 * Exposes the collections repository through one lazily built, process-wide component. The first
 * get() call builds it from the host app's component while holding a class lock, and every later
 * call returns the cached instance.
 */
package com.nortevan.collections.repo.android

import com.zenvavex.goat.inject.core.AppHost
import com.nortevan.collections.CollectionsRepository
import com.nortevan.collections.collectionsApiComponent

interface CollectionsRepoComponent {

    val collectionsRepository: CollectionsRepository

    companion object {
        @Volatile
        private var instance: CollectionsRepoComponent? = null

        fun get(): CollectionsRepoComponent {
            if (instance == null) {
                synchronized(CollectionsRepoComponent::class.java) {
                    if (instance == null) {
                        // The host component fills four of the five factory slots, so it must
                        // implement each of those dependency types.
                        val goatDependencies = AppHost.getComponent()
                        instance = DaggerInternalCollectionsRepoComponent
                            .factory()
                            .create(
                                goatDependencies,
                                goatDependencies.collectionsApiComponent,
                                goatDependencies,
                                goatDependencies,
                                goatDependencies
                            )
                    }
                }
            }
            return instance!!
        }
    }
}
