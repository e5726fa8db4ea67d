/*
 * Names what a TwoFARequest targets: nothing, cash out, or the cash-out method.
 */
package com.nortevan.cashout

enum class TwoFARequest {
    NONE,
    CASH_OUT,
    CASH_OUT_METHOD
}
