/*
 * Screen state for the terms screen; loading starts on.
 */
package com.nortevan.blackfriday.terms

data class AcceptTermsState(
	val isLoading: Boolean = true
)
