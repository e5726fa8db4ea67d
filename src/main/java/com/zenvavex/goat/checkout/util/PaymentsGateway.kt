/*
 * Puts the Google Pay readiness check and the payment sheet load behind an interface. Both return
 * asynchronous Play services Tasks.
 */
package com.zenvavex.goat.checkout.util

import com.google.android.gms.tasks.Task
import com.google.android.gms.wallet.IsReadyToPayRequest
import com.google.android.gms.wallet.PaymentData
import com.google.android.gms.wallet.PaymentDataRequest

interface PaymentsGateway {
    fun isReadyToPay(request: IsReadyToPayRequest): Task<Boolean>
    fun loadPaymentData(request: PaymentDataRequest): Task<PaymentData>
}
