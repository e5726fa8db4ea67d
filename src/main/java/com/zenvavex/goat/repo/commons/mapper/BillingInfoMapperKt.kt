/*
 * Copies a billing-info response field by field into an entity; the response's billingAddressId
 * becomes the entity's addressId.
 */
@file:JvmName("BillingInfoMapperKt")

package com.zenvavex.goat.repo.commons.mapper

import com.zenvavex.goat.legacy.response.billinginfos.BillingInfoResponse
import com.zenvavex.goat.repo.commons.model.BillingInfoEntity

fun BillingInfoResponse.toEntity(): BillingInfoEntity {
    return BillingInfoEntity(
        id = id,
        last4Digits = last4Digits,
        cardBrand = cardBrand,
        email = email,
        paymentType = paymentType,
        addressId = billingAddressId,
    )
}
