/*
 * Outcome of a segment load: a null error means success; otherwise it carries the failure.
 */
package com.nortevan.consumerSegment

data class LoadUserSegmentsResult(val error: Throwable? = null)
