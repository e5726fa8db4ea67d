/*
 * Models a time-limited offer whose expiry is fixed when the object is constructed.
 */
package com.nortevan.producttemplate.lists.model

import com.nortevan.producttemplate.LocalizedCurrency
import java.io.Serializable
import java.time.Instant
import java.time.temporal.ChronoUnit

data class Offer(
        val id: String,
        val productId: String?,
        val activatedAt: Instant,
        val offerDuration: Int,
        val offerAmountCents: Long?,
        val offerAmount: LocalizedCurrency
) : Serializable {
    /**
     * offerDuration counts hours, so activation at 10:00 plus 48 gives 10:00 two days later.
     */
    val expireAt: Instant = activatedAt.plus(offerDuration.toLong(), ChronoUnit.HOURS)

    /**
     * Compared with the current clock on each read, so it can turn false later.
     */
    val isActive: Boolean
        get() = Instant.now() < expireAt
}
