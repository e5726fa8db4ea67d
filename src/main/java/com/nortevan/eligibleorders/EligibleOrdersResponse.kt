/*
 * Carries the eligible orders, bot messages and next step, and each field has an empty default.
 */
package com.nortevan.eligibleorders

data class EligibleOrdersResponse(
    val options: List<EligibleOrdersOptions> = emptyList(),
    val botLines: List<String> = emptyList(),
    val nextStep: String? = null
)
