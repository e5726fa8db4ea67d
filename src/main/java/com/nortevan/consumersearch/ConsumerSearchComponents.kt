/*
 * Lazily creates the shared search component with double-checked locking, so concurrent first
 * callers build it only once. Later calls return that instance and ignore their own ApiConfig.
 */
package com.nortevan.consumersearch

import com.zenvavex.goat.api2.ApiConfig

internal fun ApiConfig.provideConsumerSearchComponent(): ConsumerSearchComponent {
    if (ConsumerSearchComponent.component == null) {
        synchronized(ConsumerSearchComponent::class.java) {
            if (ConsumerSearchComponent.component == null) {
                ConsumerSearchComponent.component =
                    ConsumerSearchApiComponentFactory.builder().create(this)
            }
        }
    }

    return ConsumerSearchComponent.component!!
}
