package com.nortevan.checkout.payment

/**
 * Represents confirm order result
 *
 * @param paymentType selected payment type
 * @param redirectUrl external url to redirect to, if any
 * @param dummyNavigationFlag navigation flag
 * @param alipaySecretKey secret key used with the alipay payment type
 */
data class ConfirmOrderResult(
    val paymentType: String,
    val redirectUrl: String? = null,
    val dummyNavigationFlag: Unit? = null,
    val alipaySecretKey: String? = null,
    val affirmConfirmAllCredit: Boolean = false,
)
