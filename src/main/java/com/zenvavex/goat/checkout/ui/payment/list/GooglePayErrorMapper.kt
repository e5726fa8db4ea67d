package com.zenvavex.goat.checkout.ui.payment.list

object GooglePayErrorMapper : (Throwable) -> PartialChange {
    /**
     * Google Pay errors are dropped as NoOp instead of becoming ErrorReceived.
     */
    override fun invoke(t: Throwable) = PartialChange.NoOp()
}
