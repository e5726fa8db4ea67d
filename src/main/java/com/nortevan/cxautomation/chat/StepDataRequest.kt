/*
 * Carries order, step name and prior selections for a step lookup; all optional.
 */
package com.nortevan.cxautomation.chat

data class StepDataRequest(
    val orderNumber: String? = null,
    val stepName: String? = null,
    val selectionKeys: List<SelectionHistory> = emptyList(),
)
