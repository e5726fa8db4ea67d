/*
 * Wraps a list of cash-out methods; the data class gives value equality.
 */
package com.nortevan.cashout.method

data class CashOutMethodState(
    val methods: List<CashOutMethod>,
)
