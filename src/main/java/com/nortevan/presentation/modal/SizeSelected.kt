/*
 * Carries a single size string, which is allowed to be null.
 */
package com.nortevan.presentation.modal

data class SizeSelected(val size: String?)
