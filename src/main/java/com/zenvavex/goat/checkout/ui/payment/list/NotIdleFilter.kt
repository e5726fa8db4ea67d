/*
 * Passes every change except Unchanged, so a stream can drop the no-op results of the mappers.
 */
package com.zenvavex.goat.checkout.ui.payment.list

import com.zenvavex.goat.checkout.ui.payment.list.PaymentsListViewState.PaymentsListChange

internal object NotIdleFilter : (PaymentsListChange) -> Boolean {
    override fun invoke(it: PaymentsListChange): Boolean =
        it !is PaymentsListChange.Unchanged
}
