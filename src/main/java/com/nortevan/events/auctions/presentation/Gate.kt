/*
 * Lists the screens a user can be sent to, each carrying what it needs: the registration page gets
 * auction details, and payment confirmation gets only the auction id.
 */
package com.nortevan.events.auctions.presentation

import java.time.Instant

sealed interface Gate {
    data class RegistrationPage(
        val auctionId: String,
        val imageUrl: String,
        val auctionEndDate: Instant,
        val registrationEndDate: Instant?,
        val auctionType: String,
        val lotNumber: Long,
    ) : Gate

    data class PaymentConfirmation(val auctionId: String) : Gate
}
