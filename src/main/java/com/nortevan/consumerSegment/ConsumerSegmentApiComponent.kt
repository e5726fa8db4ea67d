package com.nortevan.consumerSegment

interface ConsumerSegmentApiComponent {
    val consumerSegmentApiService: ConsumerSegmentApiService

    companion object {
        /**
         * Null until first read through ApiConfig.consumerSegmentApiComponent.
         */
        var instance: ConsumerSegmentApiComponent? = null
    }
}
