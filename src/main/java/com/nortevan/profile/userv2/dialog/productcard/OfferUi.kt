/*
 * Holds an offer's price as text along with the instant it expires.
 */
package com.nortevan.profile.userv2.dialog.productcard

import java.time.Instant

data class OfferUi(
    val price: String,
    val expireAt: Instant,
)
