/*
 * Provides a Klarna promo message entity through a suspending call, and null is a permitted
 * result.
 */
package com.zenvavex.goat.checkout.domain.klarna

import com.zenvavex.goat.repo.commons.model.KlarnaPromoMessageEntity

interface KlarnaPromoSource {
    suspend fun getKlarnaPromoMessage(): KlarnaPromoMessageEntity?
}
