/*
 * Exposes the segment API service and a factory building it from ApiConfig; the companion's
 * mutable slot holds the shared built component.
 */
package com.nortevan.consumerSegment

import com.zenvavex.goat.api2.ApiConfig

interface ConsumerSegmentApiComponent {
    val consumerSegmentApiService: ConsumerSegmentApiService

    /**
     * Builds the component from the app's network configuration.
     */
    interface Factory {
        fun create(apiConfig: ApiConfig): ConsumerSegmentApiComponent
    }

    companion object {
        var instance: ConsumerSegmentApiComponent? = null
    }
}
