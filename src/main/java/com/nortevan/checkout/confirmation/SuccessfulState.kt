/*
 * Confirmation state after a successful checkout, with a processing flag, an optional image URL
 * and a list of image URLs.
 */
package com.nortevan.checkout.confirmation

import com.nortevan.checkout.payment.OrderType

internal data class SuccessfulState(
    override val orderType: OrderType,
    val isProcessing: Boolean,
    val imageURL: String?,
    val imageURLs: List<String>,
) : ConfirmationState()
