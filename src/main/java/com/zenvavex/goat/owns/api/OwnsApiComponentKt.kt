/*
 * Lazily builds the one OwnsApiComponent from the first ApiConfig used; later calls return that
 * instance whatever their receiver.
 */
package com.zenvavex.goat.owns.api

import com.zenvavex.goat.api2.ApiConfig

val ApiConfig.ownsApiComponent: OwnsApiComponent
    get() {
        val holder = OwnsApiComponent.ComponentHolder

        // The outer check skips the lock once built; the inner check stops two threads that both
        // passed it from building twice.
        if (holder.component == null) {
            synchronized(OwnsApiComponent::class) {
                if (holder.component == null) {
                    holder.component = OwnsApiModule.builder().create(this)
                }
            }
        }

        return holder.component!!
    }
