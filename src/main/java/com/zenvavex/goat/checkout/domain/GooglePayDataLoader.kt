/*
 * Builds a Google Pay PaymentDataRequest as JSON and passes it to the payments gateway. The
 * request allows only card payments on five networks, with PAN_ONLY or CRYPTOGRAM_3DS
 * authentication, and it requires a full billing address. Tokenization uses the Stripe spec built
 * from stripeToken. The transaction info sets USD with the total status NOT_CURRENTLY_KNOWN, so no
 * price is sent.
 */
package com.zenvavex.goat.checkout.domain

import com.zenvavex.goat.checkout.util.PaymentsGateway
import com.google.android.gms.tasks.Task
import com.google.android.gms.wallet.PaymentData
import com.google.android.gms.wallet.PaymentDataRequest
import com.stripe.android.GooglePayConfig
import io.reactivex.Observable
import org.json.JSONArray
import org.json.JSONObject

class GooglePayDataLoader(
    private val googlePaymentsClient: PaymentsGateway,
    private val stripeToken: String
) {

    fun requestPaymentData(): Observable<Task<PaymentData>> {
        val paymentDataRequest = JSONObject()
        // The Stripe SDK builds the gateway tokenization JSON from stripeToken, and this JSON is
        // attached under tokenizationSpecification.
        val tokenizationSpec =
            GooglePayConfig(stripeToken).tokenizationSpecification

        val cardPaymentMethod =
            JSONObject().put("type", "CARD")

        val allowedCardNetworks =
            JSONArray().put("AMEX").put("DISCOVER").put("JCB").put("MASTERCARD").put("VISA")

        // PAN_ONLY accepts cards stored on file and CRYPTOGRAM_3DS accepts device tokens; listing
        // both allows either.
        val allowedCardAuthMethods = JSONArray().put("PAN_ONLY").put("CRYPTOGRAM_3DS")

        val billingAddressFormat = "FULL"

        val billingAddressParameters = JSONObject()
            .put("format", billingAddressFormat)

        // Set to true, so Google Pay must collect a billing address in the FULL format set above.
        val billingAddress = true

        cardPaymentMethod.put(
            "parameters",
            JSONObject()
                .put("allowedAuthMethods", allowedCardAuthMethods)
                .put("allowedCardNetworks", allowedCardNetworks)
                .put("billingAddressRequired", billingAddress)
                .put("billingAddressParameters", billingAddressParameters)
        )

        cardPaymentMethod.put("tokenizationSpecification", tokenizationSpec)

        // The Google Pay JSON schema is fixed at version 2.0, and the single CARD entry is the
        // only allowed payment method.
        paymentDataRequest
            .put("apiVersion", 2)
            .put("apiVersionMinor", 0)
            .put(
                "allowedPaymentMethods",
                JSONArray().put(cardPaymentMethod)
            )
            .put(
                "transactionInfo", JSONObject()
                    .put("totalPriceStatus", "NOT_CURRENTLY_KNOWN")
                    .put("currencyCode", "USD")
            )

        val request = PaymentDataRequest.fromJson(paymentDataRequest.toString())
        // loadPaymentData runs as soon as requestPaymentData is called, not on subscription,
        // because Observable.just only wraps a value already computed.
        return Observable.just(googlePaymentsClient.loadPaymentData(request))
    }
}
