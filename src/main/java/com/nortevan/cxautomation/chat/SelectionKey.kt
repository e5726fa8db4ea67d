/*
 * Pairs a step name with its chosen selections; data class equality compares both values.
 */
package com.nortevan.cxautomation.chat

data class SelectionKey(
    val stepName: String,
    val selections: List<String>,
)
