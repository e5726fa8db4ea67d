/*
 * Copies currency, amount and amount in USD cents from the response into a localized-credits
 * entity, one field each, unchanged.
 */
@file:JvmName("LocalizedCreditsToUseCentsMapperKt")

package com.zenvavex.goat.repo.commons.mapper

import com.zenvavex.goat.legacy.response.currency.LocalizedCreditsToUseCentsResponse
import com.zenvavex.goat.repo.commons.model.LocalizedCreditsToUseCentsEntity

fun LocalizedCreditsToUseCentsResponse.toEntity(): LocalizedCreditsToUseCentsEntity {
    return LocalizedCreditsToUseCentsEntity(
        currency = currency,
        amount = amount,
        amountUsdCents = amountUsdCents,
    )
}
