/*
 * Error kinds an ErrorState can carry; one kind is defined.
 */
package com.nortevan.checkout.confirmation

internal enum class ErrorType {
    AuctionReservedCheckout
}
