/*
 * Lists the dialogs the cash-out code can show, including none.
 */
package com.nortevan.cashout

enum class DialogState {
    NO_DIALOG,
    ERR_MINIMUM_WITHDRAWAL,
    ERR_CASH_OUT_UNAVAILABLE,
    CONFIRM_CASH_OUT,
    CONFIRM_CHANGE_CASH_OUT_METHOD
}
