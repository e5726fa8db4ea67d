/*
 * Narrow view of the component that exposes only the segment repository.
 */
package com.nortevan.consumerSegment

interface ConsumerSegmentProvider {

    val consumerSegmentRepository: ConsumerSegmentRepository

}
