/*
 * Supplies the promo code repository to callers that hold this provider.
 */
package com.zenvavex.goat.promocode.repo.android

import com.zenvavex.goat.promocode.repo.PromocodeRepository

interface PromoCodeRepositoryProvider {
    fun getPromoCodeRepository(): PromocodeRepository
}
