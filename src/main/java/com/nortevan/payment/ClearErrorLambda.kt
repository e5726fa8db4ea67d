package com.nortevan.payment

// Only lastSelectedPaymentMethod is replaced; every other field, the error included, is kept.
internal object ClearErrorLambda : (PaymentListState) -> PaymentListState {
    /**
     * CreatePaymentCollector emits this after a payment method is created.
     */
    override fun invoke(state: PaymentListState): PaymentListState =
        state.copy(
            lastSelectedPaymentMethod = state.lastSelectedPaymentMethod
        )
}
