/*
 * Fetches a Klarna credit-promotion badge for a fixed price and locale and maps it to an entity,
 * returning null instead of throwing when the request or the mapping fails.
 */
package com.zenvavex.goat.checkout.domain.klarna

import com.zenvavex.goat.api.KlarnaApiService
import com.zenvavex.goat.repo.commons.mapper.toEntity
import com.zenvavex.goat.repo.commons.model.KlarnaPromoMessageEntity

class KlarnaPromoMessageRepository(
    private val locale: String,
    private val klarnaClientId: String,
    private val localizedFinalPriceCents: Long,
    private val klarnaOsmApiService: KlarnaApiService
) : KlarnaPromoSource {
    override suspend fun getKlarnaPromoMessage(): KlarnaPromoMessageEntity? {
        // Splits on either separator, so "fr_ca" gives ["fr", "ca"], which becomes "fr-CA", and
        // "en" has no country part, which becomes "en-US".
        val localeParts = locale.split("-", "_")
        val lang = localeParts[0]
        val countryCode = localeParts.getOrNull(1)
        // This local locale shadows the constructor property from here on, so the call below sends
        // the normalised form.
        val locale = lang + "-" + (countryCode?.uppercase() ?: "US")

        val klarnaPromoMessageDto = try {
            klarnaOsmApiService.getKlarnaPromoMessage(
                klarnaClientId,
                "credit-promotion-badge",
                locale,
                localizedFinalPriceCents.toInt()
            )
        } catch (e: Exception) {
            // Any request failure ends the call with null before mapping is tried.
            return null
        }


        // A response that cannot be mapped also yields null, so callers only need to handle the
        // null case.
        return try {
            klarnaPromoMessageDto.toEntity()
        } catch (e: Exception) {
            null
        }
    }
}
