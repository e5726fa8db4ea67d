/*
 * Maps every Throwable to ClearIntent and ignores the error itself, so a failed load still ends
 * loading.
 */
package com.zenvavex.goat.order.orderProgress.domain

internal object ErrorToClearIntentMapper: Function1<Throwable, OrderProgressViewModel.OrderProgressIntent> {
    override fun invoke(it: Throwable): OrderProgressViewModel.OrderProgressIntent {
        return OrderProgressViewModel.OrderProgressIntent.ClearIntent
    }
}
