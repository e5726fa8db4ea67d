package com.zenvavex.goat.user.offers.models.domain

/**
 * Represents remaining time, split into days, hours and minutes.
 */
data class ExpirationTime(
        val days: Long,
        val hours: Long,
        val minutes: Long,
)
