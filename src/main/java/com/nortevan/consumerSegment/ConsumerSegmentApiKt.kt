/*
 * Lazily builds one shared segment API component under a class-level lock; later reads return that
 * same object and ignore their own ApiConfig receiver.
 */
package com.nortevan.consumerSegment

import com.zenvavex.goat.api2.ApiConfig

val ApiConfig.consumerSegmentApiComponent: ConsumerSegmentApiComponent
    get() {
        synchronized(ConsumerSegmentApiComponent::class.java) {
            if (ConsumerSegmentApiComponent.instance == null) {
                ConsumerSegmentApiComponent.instance = ConsumerSegmentApiComponentFactory.builder().create(this)
            }
            return ConsumerSegmentApiComponent.instance!!
        }
    }
