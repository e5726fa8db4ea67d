/*
 * Declares an empty final class with no fields or methods.
 */
package com.nortevan.consumerSegment;

public final class ConsumerSegmentReservedO {}
