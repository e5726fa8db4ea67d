/*
 * Closed set of three account kinds: bank, PayPal, or UNKNOWN.
 */
package com.nortevan.user

enum class AccountType {
    BANK,
    PAYPAL,
    UNKNOWN
}
