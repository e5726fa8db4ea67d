/*
 * Holds a gift card recipient and message; message defaults to empty.
 */
package com.zenvavex.goat.legacy.models.order

import java.io.Serializable

data class PurchasedGiftCard(
    val recipientName: String,
    val recipientEmail: String,
    val message: String = ""
) : Serializable {
}
