/*
 * Wraps one AllowedFilter value in an immutable, value-compared data class.
 */
package com.nortevan.spaces.builder

internal data class OnFilterClick(val filter: AllowedFilter)
