/*
 * Reads Google Pay PaymentData by serializing it to JSON and parsing that with Stripe's
 * GooglePayResult. Each function parses the data again on its own.
 */
package com.zenvavex.goat.checkout.util

import com.google.android.gms.wallet.PaymentData
import com.nortevan.address.Address
import com.stripe.android.model.GooglePayResult
import org.json.JSONObject

/**
 * Returns null when the parsed result has no address. Otherwise the name is always the fixed label
 * shown below.
 */
fun PaymentData.toBillingAddress(): Address? =
        GooglePayResult.fromJson(JSONObject(toJson())).address?.let {
            Address(
                    name = "GooglePay Billing Address",
                    address1 = it.line1,
                    address2 = it.line2,
                    city = it.city,
                    state = it.state,
                    country = it.country,
                    postalCode = it.postalCode
            )
        }

/**
 * Throws if the parsed result carries no token.
 */
fun PaymentData.toTokenId(): String =
        GooglePayResult.fromJson(JSONObject(toJson())).token!!.id
