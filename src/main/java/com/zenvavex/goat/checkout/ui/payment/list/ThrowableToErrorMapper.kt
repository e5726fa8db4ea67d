/*
 * Wraps any throwable in an Error change so that onErrorReturn can end a stream with one item; a
 * shared stateless instance is provided.
 */
package com.zenvavex.goat.checkout.ui.payment.list

import com.zenvavex.goat.checkout.ui.payment.list.PaymentsListViewState.PaymentsListChange

internal class ThrowableToErrorMapper : (Throwable) -> PaymentsListChange.Error{

    override fun invoke(throwable: Throwable):PaymentsListChange.Error = PaymentsListChange.Error(throwable)

    companion object{
        val instance = ThrowableToErrorMapper()
    }
}
