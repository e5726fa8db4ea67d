/*
 * Price breakdown result holding the priority processing fee percentage.
 */
package com.nortevan.instantmodal

data class PriceBreakDownResponse(
    val priorityProcessingFeePercentage: Float
)
