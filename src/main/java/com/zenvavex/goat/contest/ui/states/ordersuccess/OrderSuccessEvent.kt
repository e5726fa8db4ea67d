/*
 * The three user actions the view emits and the presenter handles.
 */
package com.zenvavex.goat.contest.ui.states.ordersuccess

sealed class OrderSuccessEvent {
    object Close : OrderSuccessEvent()
    object Open : OrderSuccessEvent()
    object Share : OrderSuccessEvent()
}
