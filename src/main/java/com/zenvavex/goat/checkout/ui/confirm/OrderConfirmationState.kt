/*
 * Holds no fields; NoOp, the only partial state, returns the previous state unchanged.
 */
package com.zenvavex.goat.checkout.ui.confirm

import com.zenvavex.goat.mvi.ViewState

class OrderConfirmationState : ViewState {
    sealed class StateChange : ViewState.PartialState<OrderConfirmationState> {
        object NoOp : StateChange() {
            override fun merge(previous: OrderConfirmationState): OrderConfirmationState {
                return previous
            }
        }
    }
}
