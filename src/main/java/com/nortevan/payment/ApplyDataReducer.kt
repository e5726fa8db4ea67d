/*
 * Replaces the payment list and selection with freshly loaded data, ends loading and drops any
 * gift card info.
 */
package com.nortevan.payment

class ApplyDataReducer(private val paymentListData: PaymentListPresenter.PaymentListData) :
    (PaymentListState) -> PaymentListState {
    override fun invoke(prev: PaymentListState) =
        prev.copy(
            paymentMethodList = paymentListData.displayList,
            selectedPaymentMethod = paymentListData.selectedPaymentMethod,
            isLoading = false,
            giftCardInfo = null,
        )
}
