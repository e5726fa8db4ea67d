/*
 * Holds one saved payment method; card fields and email may be null, while paymentType and
 * addressId are always set.
 */
package com.zenvavex.goat.repo.commons.model

import com.zenvavex.goat.legacy.response.billinginfos.PaymentType

data class BillingInfoEntity(
    val id: Int,
    val last4Digits: String?,
    val cardBrand: String?,
    val email: String?,
    val paymentType: PaymentType,
    val addressId: Int
)
