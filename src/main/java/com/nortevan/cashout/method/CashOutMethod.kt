/*
 * Enumerates the two cash-out methods: PAYPAL and ACH.
 */
package com.nortevan.cashout.method

enum class CashOutMethod {
    PAYPAL,
    ACH,
}
