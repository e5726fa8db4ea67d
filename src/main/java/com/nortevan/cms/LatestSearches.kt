/*
 * Wraps a single list of search strings in its own type.
 */
package com.nortevan.cms

data class LatestSearches(
    val searches: List<String>
)
