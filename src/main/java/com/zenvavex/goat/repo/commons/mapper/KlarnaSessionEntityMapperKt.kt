/*
 * Builds a Klarna session entity, storing the caller's order number with the session expiry,
 * redirect URL and session id copied from the response.
 */
@file:JvmName("KlarnaSessionEntityMapperKt")

package com.zenvavex.goat.repo.commons.mapper

import com.zenvavex.goat.api.request.klarna.KlarnaSessionResponse
import com.zenvavex.goat.repo.commons.model.KlarnaSessionEntity

fun KlarnaSessionResponse.toEntity(orderNumber: String): KlarnaSessionEntity {
    return KlarnaSessionEntity(
        orderNumber = orderNumber,
        sessionExpiry = sessionExpiry,
        redirectUrl = redirectUrl,
        sessionId = sessionId,
    )
}
