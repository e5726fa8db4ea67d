/*
 * Maps every DialogIntent, whatever its contents, to ErrorCleared, so any dialog interaction
 * removes the current error from state.
 */
package com.zenvavex.goat.checkout.ui.payment.list

import com.zenvavex.goat.checkout.ui.payment.list.PaymentsListViewState.PaymentsListChange
import com.zenvavex.goat.view.DialogIntent

internal object IdleStateMapper : (DialogIntent) -> PaymentsListChange {
    override fun invoke(it: DialogIntent): PaymentsListChange =
        PaymentsListChange.ErrorCleared
}
