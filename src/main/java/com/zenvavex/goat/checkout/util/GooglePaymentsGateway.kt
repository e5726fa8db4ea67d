/*
 * Implements PaymentsGateway by passing both requests unchanged to a Play services PaymentsClient.
 * It returns the client's Tasks as they are, so callers attach their own completion listeners.
 */
package com.zenvavex.goat.checkout.util

import com.google.android.gms.tasks.Task
import com.google.android.gms.wallet.IsReadyToPayRequest
import com.google.android.gms.wallet.PaymentData
import com.google.android.gms.wallet.PaymentDataRequest
import com.google.android.gms.wallet.PaymentsClient

class GooglePaymentsGateway(
        private val paymentsClient: PaymentsClient
) : PaymentsGateway {

    /**
     * The Task resolves to whether Google Pay can handle the payment methods in the request.
     */
    override fun isReadyToPay(request: IsReadyToPayRequest): Task<Boolean> {
        return paymentsClient.isReadyToPay(request)
    }

    override fun loadPaymentData(request: PaymentDataRequest): Task<PaymentData> {
        return paymentsClient.loadPaymentData(request)
    }
}
