/*
 * Gift shop section pairing an event instant with ordered subsections.
 */
package com.nortevan.giftshop

import java.time.Instant

data class RevealGroupSection(
    val eventTime: Instant,
    val subsections: List<GiftShopSubsection>,
) : GiftShopNode
