/*
 * Immutable modal state holding the copy text and whether it is still loading.
 */
package com.nortevan.instantmodal

public data class InstantModalState(
    val instantModalMessage: String? = "",
    val isLoading: Boolean = true
)
