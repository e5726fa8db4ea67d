package com.zenvavex.goat.checkout.ui.payment.list

/**
 * Stateless, so one shared instance can serve every stream.
 */
internal class ThrowableToErrorMapper : (Throwable) -> PaymentsListChange.ErrorReceived{

    override fun invoke(throwable: Throwable):PaymentsListChange.ErrorReceived = PaymentsListChange.ErrorReceived(throwable)

    companion object{
        val instance = ThrowableToErrorMapper()
    }
}
