/*
 * Holds up to three price figures for a variation as nullable strings, so each one can be missing
 * on its own.
 */
package com.nortevan.profile.userv2.shared

data class Prices(
    val bestPrice: String?,
    val lastSold: String?,
    val topOffer: String?,
)
