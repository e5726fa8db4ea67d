/*
 * Exposes the process-wide segment component on any AppComponent as a ConsumerSegmentProvider.
 */
package com.nortevan.consumerSegment

import com.zenvavex.goat.inject.core.AppComponent

val <C : AppComponent> C.consumerSegmentComponent: ConsumerSegmentProvider
    get() = ConsumerSegmentComponent.getInstance(this)
