/*
 * Turns a fetched BillingInfo list into one PaymentInfoRetrieved change by reordering first and
 * filtering second. The presenter's flags are read on every call, and only the first true flag in
 * the if-chain picks the filter.
 */
package com.zenvavex.goat.checkout.ui.payment.list

import com.zenvavex.goat.checkout.ui.payment.list.PaymentsListViewState.PaymentsListChange

import com.zenvavex.goat.checkout.models.BillingInfo

/**
 * Moves the initially selected credit card or PayPal entry to the top and filters the
 * payment methods according to the presenter's flags
 */
internal class FilterBillingInfoList(private val presenter: PaymentListPresenter) : (List<BillingInfo>) -> PaymentsListChange {

    override operator fun invoke(t: List<BillingInfo>): PaymentsListChange {
        val savedPaymentId = presenter.initialBillingInfoId
        // firstOrNull takes only the first match, so with duplicate ids only that entry moves; if
        // nothing matches, the order is kept as is.
        val savedPayment =
            t.firstOrNull {
                it.id == savedPaymentId &&
                    (it is BillingInfo.CreditCard || it is BillingInfo.PayPal)
            }
        val sortedList = t.toMutableList()
        // Removing and then inserting at index 0 shifts the other entries down by one; for
        // example, [A, B, C] with C saved becomes [C, A, B].
        savedPayment?.let { payment ->
            sortedList.remove(payment)
            sortedList.add(0, payment)
        }
        // The flags are tested in order, so specialContestPack wins over isSurpriseDrop, isAuction
        // and fromSettings when several are true. filterNot and filterIsInstance keep the order
        // set above.
        val filteredList =
            sortedList
                .toList()
                .let { base ->
                    if (presenter.specialContestPack) {
                        base.filterNot { it is BillingInfo.Affirm }
                    } else if (presenter.isSurpriseDrop) {
                        base.filterNot {
                            it is BillingInfo.Affirm ||
                                it is BillingInfo.Afterpay ||
                                it is BillingInfo.AliPay ||
                                it is BillingInfo.Giropay ||
                                it is BillingInfo.Klarna
                        }
                    } else if (presenter.isAuction) {
                        // Removes the same types as the surprise-drop branch plus PayPal, so a
                        // PayPal entry moved to the front is dropped here.
                        base.filterNot {
                            it is BillingInfo.Affirm ||
                                it is BillingInfo.Afterpay ||
                                it is BillingInfo.AliPay ||
                                it is BillingInfo.Giropay ||
                                it is BillingInfo.Klarna ||
                                it is BillingInfo.PayPal
                        }
                    } else if (presenter.fromSettings) {
                        // Keeps only credit cards, so the result is empty when the user has none.
                        base.filterIsInstance<BillingInfo.CreditCard>()
                    } else {
                        base
                    }
                }
        return PaymentsListChange.PaymentInfoRetrieved(filteredList)
    }
}
