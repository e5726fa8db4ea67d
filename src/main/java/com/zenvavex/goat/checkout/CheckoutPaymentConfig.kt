/*
 * Bundles per-order checkout settings and provides static factories for payment clients.
 * createStripe sets Stripe's global PaymentConfiguration from the application context, then builds
 * the Stripe instance that createStripeGateway can wrap. createGooglePaymentsGateway builds a
 * Google Pay payments client for the given wallet environment and wraps it as a PaymentsGateway.
 * isReadyToPay sends that gateway a readiness request built as JSON.
 */
package com.zenvavex.goat.checkout

import android.content.Context
import com.zenvavex.goat.checkout.domain.stripe.StripeGateway
import com.zenvavex.goat.checkout.domain.stripe.StripeGatewayImpl
import com.zenvavex.goat.checkout.models.PaymentOrder
import com.zenvavex.goat.checkout.util.GooglePaymentsGateway
import com.zenvavex.goat.checkout.util.PaymentsGateway
import com.google.android.gms.tasks.Task
import com.google.android.gms.wallet.IsReadyToPayRequest
import com.google.android.gms.wallet.Wallet
import com.stripe.android.PaymentConfiguration
import com.stripe.android.Stripe
import org.json.JSONArray
import org.json.JSONObject

class CheckoutPaymentConfig(
    val order: PaymentOrder,
    val productTemplateSlug: String,
    val isShipFromGoatStorage: Boolean,
    val isDirectPurchase: Boolean,
    val isSpecialContestPack: Boolean,
    val locale: String,
    private val shoeDefectsString: String? = null,
) {

    /**
     * Never null: a missing defects string reads as empty.
     */
    val shoeDefects: String
        get() = shoeDefectsString ?: ""

    companion object {
        @JvmStatic
        fun createStripe(context: Context, stripeToken: String): Stripe {
            // Uses the application context, so the process-wide configuration does not hold on to
            // an activity.
            PaymentConfiguration.init(context.applicationContext, stripeToken)
            return Stripe(context, stripeToken)
        }

        @JvmStatic
        fun createStripeGateway(stripe: Stripe): StripeGateway =
            StripeGatewayImpl(stripe)

        @JvmStatic
        fun createGooglePaymentsGateway(context: Context, environment: Int): PaymentsGateway {
            // run passes the built client straight into the GooglePaymentsGateway constructor.
            return Wallet.getPaymentsClient(
                context,
                Wallet.WalletOptions.Builder().setEnvironment(environment).build()
            ).run(::GooglePaymentsGateway)
        }

        @JvmStatic
        fun isReadyToPay(googlePaymentsClient: PaymentsGateway): Task<Boolean> {
            // The request targets Google Pay API version 2.0 and allows only card payments. It
            // accepts PAN_ONLY and CRYPTOGRAM_3DS authentication across the five listed card
            // networks.
            val isReadyToPayRequest: IsReadyToPayRequest = IsReadyToPayRequest.fromJson(
                JSONObject()
                    .put("apiVersion", 2)
                    .put("apiVersionMinor", 0)
                    .put(
                        "allowedPaymentMethods",
                        JSONArray().put(
                            JSONObject()
                                .put("type", "CARD")
                                .put(
                                    "parameters",
                                    JSONObject()
                                        .put(
                                            "allowedAuthMethods",
                                            JSONArray()
                                                .put("PAN_ONLY")
                                                .put("CRYPTOGRAM_3DS")
                                        )
                                        .put(
                                            "allowedCardNetworks",
                                            JSONArray()
                                                .put("AMEX")
                                                .put("DISCOVER")
                                                .put("JCB")
                                                .put("MASTERCARD")
                                                .put("VISA")
                                        )
                                )
                        )
                    )
                    .toString()
            )

            // Returns the gateway's task as is; the Boolean result is available once the task
            // completes.
            return googlePaymentsClient.isReadyToPay(isReadyToPayRequest)
        }
    }

}
