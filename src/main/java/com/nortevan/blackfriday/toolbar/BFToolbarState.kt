/*
 * Immutable toolbar values, each nullable and defaulting to null when not supplied.
 */
package com.nortevan.blackfriday.toolbar

data class BFToolbarState(
    val username: String? = null,
    val flagAssetUrl: String? = null,
    val activeTicketsCount: Int? = null,
    val rank: Int? = null,
    val totalUsers: Int? = null,
)
