/*
 * Lazily builds one shared CollectionsApiComponent using double-checked locking on the volatile
 * instance, with the first ApiConfig that asks supplying the dependencies; later calls return that
 * same component, whatever ApiConfig they are called on.
 */
@file:JvmName("CollectionsApiComponentKt")

package com.nortevan.collections

import com.zenvavex.goat.api2.ApiConfig

internal val ApiConfig.collectionsApiComponent: CollectionsApiComponent
    get() {
        if (CollectionsApiComponent.instance == null) {
            synchronized(CollectionsApiComponent::class.java) {
                if (CollectionsApiComponent.instance == null) {
                    CollectionsApiComponent.instance =
                            DaggerInternalCollectionsApiComponent.factory().create(this)
                }
            }
        }

        return CollectionsApiComponent
                .instance!!
    }
