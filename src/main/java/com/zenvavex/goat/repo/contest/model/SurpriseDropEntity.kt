/*
 * Holds one surprise drop as immutable data: its timing, its product and its promo, all nullable,
 * plus a non-null id and a sold-out flag.
 */
package com.zenvavex.goat.repo.contest.model

import org.joda.time.DateTime

@Deprecated("Use ActiveSurpriseDropEntity")
data class SurpriseDropEntity(
    val nextPreStartTime: DateTime?,
    val surpriseDropId: String,
    val startTime: DateTime?,
    val endTime: DateTime?,
    val preStartTime: DateTime?,
    val product: SurpriseDropProduct?,
    val promo: SurpriseDropPromo?,
    val isSoldOut: Boolean
) {

    data class SurpriseDropProduct(
        val productTemplateId: Int,
        val slug: String,
        val name: String,
        val availableSizes: List<String>,
        val priceCents: Long,
        val pictureUrl: String
    )

    /**
     * Promo code details; nothing here fixes a unit or range for discountValue.
     */
    data class SurpriseDropPromo(
        val description: String,
        val promoCode: String,
        val expiration: DateTime,
        val discountValue: Int
    )

    companion object {

        /**
         * Every nullable field is null, the id is an empty string and isSoldOut is false.
         */
        val defaultSurpriseDrop = SurpriseDropEntity(
            nextPreStartTime = null,
            surpriseDropId = "",
            startTime = null,
            endTime = null,
            preStartTime = null,
            product = null,
            promo = null,
            isSoldOut = false
        )

    }

}
