/*
 * Holds one successful search's flag asset URL, username, query and city.
 */
package com.nortevan.savedsearch

data class SuccessfulSearch(
    val flagAssetUrl: String,
    val username: String,
    val query: String,
    val city: String
)
