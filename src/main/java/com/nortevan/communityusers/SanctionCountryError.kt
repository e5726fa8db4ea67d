/*
 * Exception that wraps an optional cause and reuses its message, null without one.
 */
package com.nortevan.communityusers

class SanctionCountryError(cause: Throwable? = null) : Exception(cause?.message, cause)
