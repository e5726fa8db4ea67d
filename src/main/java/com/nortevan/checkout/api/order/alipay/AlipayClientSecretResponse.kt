/*
 * Holds the required Alipay client secret parsed from a JSON response.
 */
package com.nortevan.checkout.api.order.alipay

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class AlipayClientSecretResponse(
    val alipayClientSecret: String,
)
