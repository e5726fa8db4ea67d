/*
 * Wraps the response's order token in an entity, throwing IllegalArgumentException with a fixed
 * message when the token is null.
 */
@file:JvmName("AfterpayTokenEntityMapperKt")

package com.zenvavex.goat.repo.commons.mapper

import com.zenvavex.goat.api.request.afterpay.AfterpayTokenResponse
import com.zenvavex.goat.repo.commons.model.AfterpayTokenEntity

fun AfterpayTokenResponse.toEntity(): AfterpayTokenEntity {
    return AfterpayTokenEntity(
        requireNotNull(afterpayOrderToken) { "Afterpay token cannot be null" }
    )
}
